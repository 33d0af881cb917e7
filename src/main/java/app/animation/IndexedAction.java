package app.animation;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.NoArgFunction;
import app.calendar.DispatchingCallback;
import app.dispatch3.SwitchSupplier;
import app.descriptor.CollectionKind;
import app.descriptor.TypeDescriptor;
import app.episode.page.GlideImageLoader;
import app.episodes.ComicUtils;
import app.container.AppContainer;
import app.serialization.CountdownUpdater;
import app.unit.UnitValue;

import kotlin.jvm.functions.Function1;

/**
 * Deferred action chosen by mode. The default mode returns a TypeDescriptor array; the other modes
 * return Unit.
 */
public final class IndexedAction implements NoArgFunction {
    public final int mode;
    public final int arg1;
    public final Object target;
    public final Object payload;

    /**
     * Parameter order is position, mode, target, payload.
     */
    public IndexedAction(int targetPosition, int i, Object obj, Object payload) {
        this.mode = i;
        this.arg1 = targetPosition;
        this.target = obj;
        this.payload = payload;
    }

    /**
     * Always uses mode 0: arg1 is the scroll position and payload the callback.
     */
    public IndexedAction(RecyclerView recyclerView, DispatchingCallback dispatchingCallback, int i) {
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
                return UnitValue.instance;
            case 1:
                // Acts only when arg1 equals the loader's current depth; any other value is
                // ignored.
                if (this.arg1 == ((GlideImageLoader) this.target).depth) {
                    ((Function1) this.payload).invoke(Boolean.FALSE);
                }
                return UnitValue.instance;
            case 2:
                int i3 = this.arg1;
                // arg1 of 0 or 1 would give 0 or negative steps and a division by zero, so
                // snapping is skipped. Example: arg1 = 5 gives 4 steps, and 0.3 becomes 1.2, then
                // 1, then 0.25.
                if (i3 > 1) {
                    // Snap the value to the nearest of (i3 - 1) equal steps.
                    MutableFloatState mutableFloatState = (MutableFloatState) this.target;
                    float fFloatValue = mutableFloatState.getFloatValue();
                    float steps = i3 - 1;
                    float fQuantize = AppContainer.quantize(fFloatValue * steps) / steps;
                    mutableFloatState.setFloatValue(fQuantize);
                }
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                return UnitValue.instance;
            default:
                int i4 = this.arg1;
                // arg1 is the element count. Negative throws NegativeArraySizeException, and
                // elements shorter than arg1 throws ArrayIndexOutOfBoundsException. Names join
                // with a dot, so "a" and "b" give "a.b".
                TypeDescriptor[] typeDescriptorArr = new TypeDescriptor[i4];
                for (int i5 = 0; i5 < i4; i5++) {
                    typeDescriptorArr[i5] = ComicUtils.buildDescriptor(((String) this.target) + "." + ((CountdownUpdater) this.payload).elements[i5], CollectionKind.fourth, new TypeDescriptor[0]);
                }
                return typeDescriptorArr;
        }
    }
}
