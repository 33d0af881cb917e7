package app.animation;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.NoArgFunction;
import app.calendar.DispatchingCallback;
import app.dispatch3.SwitchSupplier;
import app.descriptor.TypeDescriptor;
import app.episode.page.GlideImageLoader;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Deferred action chosen by mode. The default mode returns a TypeDescriptor array; the other modes
 * return Unit.
 */
// Modes 0 and 1 of IndexedAction, app code of another version split out verbatim: only the left-out
// DeferredTaskOtherVersion builds mode 0, and nothing builds mode 1. Left out of the build.
public final class IndexedActionOtherVersion implements NoArgFunction {
    public final int mode;
    public final int arg1;
    public final Object target;
    public final Object payload;

    /**
     * Parameter order is position, mode, target, payload.
     */
    public IndexedActionOtherVersion(int targetPosition, int i, Object obj, Object payload) {
        this.mode = i;
        this.arg1 = targetPosition;
        this.target = obj;
        this.payload = payload;
    }

    /**
     * Always uses mode 0: arg1 is the scroll position and payload the callback.
     */
    public IndexedActionOtherVersion(RecyclerView recyclerView, DispatchingCallback dispatchingCallback, int i) {
        this.mode = 0;
        this.target = recyclerView;
        this.payload = dispatchingCallback;
        this.arg1 = i;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // This follow-up scroller's callback passes FALSE (BooleanCallback mode 1).
                SwitchSupplier switchSupplier = new SwitchSupplier(20);
                DispatchingCallback dispatchingCallback = (DispatchingCallback) this.payload;
                BooleanCallback booleanCallback = new BooleanCallback(dispatchingCallback, 1);
                RecyclerView recyclerView = (RecyclerView) this.target;
                DelayedSmoothScroller delayedSmoothScroller = new DelayedSmoothScroller(recyclerView, 500L, switchSupplier, booleanCallback);
                delayedSmoothScroller.setTargetPosition(this.arg1);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Without a layout manager nothing scrolls, and FALSE is never delivered.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(delayedSmoothScroller);
                }
                return Unit.INSTANCE;
            case 1:
                // Acts only when arg1 equals the loader's current count; any other value is
                // ignored.
                if (this.arg1 == ((GlideImageLoader) this.target).getCount()) {
                    ((Function1) this.payload).invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("mode " + this.mode);
    }
}
