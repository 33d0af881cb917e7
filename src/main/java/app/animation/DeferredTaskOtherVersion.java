package app.animation;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.DispatchingCallback;

import kotlin.jvm.functions.Function1;

// Modes 1 and 2 of DeferredTask, app code of another version split out verbatim: no caller constructs them. Left out
// of the build.
public final class DeferredTaskOtherVersion implements Runnable {
    /**
     * mode selects the branch in run. target and arg2 are cast per mode when run executes, so a
     * wrong type throws ClassCastException there, not in the constructor.
     */
    public final int mode;
    public final int arg1;
    public final Object arg2;
    public final Object target;

    public DeferredTaskOtherVersion(Object target, Object arg2, int arg1, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Sets the same fields as the other constructor, but takes them in the order target, position,
     * arg2, mode.
     */
    public DeferredTaskOtherVersion(Object obj, int targetPosition, Object arg2, int i) {
        this.mode = i;
        this.target = obj;
        this.arg1 = targetPosition;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                DispatchingCallback dispatchingCallback = (DispatchingCallback) this.arg2;
                // The first scroller passes TRUE. Its IndexedAction starts a second scroller to
                // the same position, and that one passes FALSE.
                BooleanCallback booleanCallback = new BooleanCallback(dispatchingCallback, 0);
                RecyclerView recyclerView2 = (RecyclerView) this.target;
                int intValue = this.arg1;
                IndexedAction indexedAction = new IndexedAction(recyclerView2, dispatchingCallback, intValue);
                DelayedSmoothScroller delayedSmoothScroller = new DelayedSmoothScroller(recyclerView2, 0L, booleanCallback, indexedAction);
                delayedSmoothScroller.setTargetPosition(intValue);
                RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
                if (layoutManager2 != null) {
                    layoutManager2.startSmoothScroll(delayedSmoothScroller);
                    break;
                }
                break;
            case 2:
                Function1 function1 = (Function1) this.arg2;
                // Mode 0 passes TRUE and mode 1 passes FALSE. Both skip the call if function1 is
                // null.
                CallbackAdapter callbackAdapter = new CallbackAdapter(function1, 0);
                CallbackAdapter callbackAdapter2 = new CallbackAdapter(function1, 1);
                RecyclerView recyclerView3 = (RecyclerView) this.target;
                LockableFastScroller lockableFastScroller = new LockableFastScroller(recyclerView3, callbackAdapter, callbackAdapter2);
                lockableFastScroller.setTargetPosition(this.arg1);
                RecyclerView.LayoutManager layoutManager3 = recyclerView3.getLayoutManager();
                if (layoutManager3 != null) {
                    layoutManager3.startSmoothScroll(lockableFastScroller);
                    break;
                }
                break;
        }
    }
}
