/*
 * A Runnable that is built with a target, a numeric argument and an object argument, then does
 * work picked by mode when run. Mode 0 starts a centered smooth scroll of a RecyclerView to a
 * position; any other mode does nothing.
 */
package app.animation;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarQueryFunction;

// Runnable that performs one of several deferred calls, chosen by mode.
public final class DeferredTask implements Runnable {
    public final int mode;
    public final int arg1;
    public final Object arg2;
    public final Object target;

    public DeferredTask(Object target, Object arg2, int arg1, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Fills the same fields as the other constructor, with the int and object parameters swapped.
     * Callers choose between the two by argument order.
     */
    public DeferredTask(Object obj, int targetPosition, Object arg2, int i) {
        this.mode = i;
        this.target = obj;
        this.arg1 = targetPosition;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 needs target to be a RecyclerView and arg2 a CalendarQueryFunction or
                // null. Other types throw ClassCastException.
                RecyclerView recyclerView = (RecyclerView) this.target;
                Context context = recyclerView.getContext();
                CalendarQueryFunction calendarQueryFunction = (CalendarQueryFunction) this.arg2;
                CenteredSmoothScroller scroller = new CenteredSmoothScroller(calendarQueryFunction, recyclerView, context);
                scroller.setTargetPosition(this.arg1);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // With no layout manager attached, the scroll is skipped silently and the listener
                // is never notified.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(scroller);
                    break;
                }
                break;
            // The other modes went to DeferredTaskOtherVersion and DeferredTaskLibraryRepeats: no caller builds them.
        }
    }
}
