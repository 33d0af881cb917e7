/*
 * Smooth-scrolls a RecyclerView item to the middle of the visible box instead of to an edge. It
 * tells the listener TRUE as scrolling starts and hands the listener to a delayed task after it
 * stops.
 */
package app.animation;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarQueryFunction;
import app.events.TaskRunner;

public final class CenteredSmoothScroller extends LinearSmoothScroller {
    public final CalendarQueryFunction listener;
    public final RecyclerView recyclerView;

    public CenteredSmoothScroller(CalendarQueryFunction calendarQueryFunction, RecyclerView recyclerView, Context context) {
        super(context);
        this.listener = calendarQueryFunction;
        this.recyclerView = recyclerView;
    }

    // Scrolls so that the view's center lines up with the box's center.
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Ignores snapPreference and subtracts the view's center from the box's center, using
        // integer halves. Example: box 0..1000 and view 100..300 give 500 - 200 = 300.
        return ((boxEnd - boxStart) / 2) + boxStart - (((viewEnd - viewStart) / 2) + viewStart);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.SmoothScroller
    public final void onStart() {
        // The listener is told before the base class starts the scroll and is skipped when null.
        CalendarQueryFunction calendarQueryFunction = this.listener;
        if (calendarQueryFunction != null) {
            calendarQueryFunction.invoke(Boolean.TRUE);
        }
        super.onStart();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.SmoothScroller
    public final void onStop() {
        super.onStop();
        RecyclerView recyclerView = this.recyclerView;
        // Runs 500 ms after the stop on the RecyclerView's own thread. The listener is passed even
        // when null.
        recyclerView.postDelayed(new TaskRunner(this.listener, 5), 500L);
    }
}
