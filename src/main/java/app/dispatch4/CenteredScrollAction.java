package app.dispatch4;

import app.ui.support.CenteredSmoothScroller;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth-scrolls a RecyclerView so the item at value ends up centred (kind 1 of DispatchingAction,
 * moved here unchanged; the genre and tag strips post it 200 ms after a click).
 */
public final class CenteredScrollAction implements Runnable {
    public final int value;
    public final Object target;

    public CenteredScrollAction(Object target, int value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int localValue = this.value;
        Object targetObj = this.target;
        RecyclerView recyclerView = (RecyclerView) targetObj;
        Context context = recyclerView.getContext();
        RecyclerView.SmoothScroller scroller = new CenteredSmoothScroller(recyclerView, 0, context);
        scroller.setTargetPosition(localValue);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager the scroller is built but never started, so no scroll
        // happens.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
