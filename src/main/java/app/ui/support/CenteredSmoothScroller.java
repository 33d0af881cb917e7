/*
 * Smooth scroller whose behaviour is chosen by mode. Mode 0 centres the target child in the parent
 * box and, once scrolling stops, posts an SdkCleanupRunnable(10) on the container (which must be a
 * RecyclerView) 500 ms later. Mode 1 casts the container to BasePagerView, makes scrolling instant
 * and takes the deceleration time from the pager's transition duration. Other modes keep the
 * LinearSmoothScroller defaults.
 */
package app.ui.support;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.BasePagerView;
import app.sdk.dispatch.SdkCleanupRunnable;

public final class CenteredSmoothScroller extends LinearSmoothScroller {
    public final int mode;
    public final ViewGroup container;

    public CenteredSmoothScroller(ViewGroup container, int mode, Context context) {
        super(context);
        this.mode = mode;
        this.container = container;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (mode) {
            case 0:
                // Example: box 0..1000 and child 100..300 give 500 - 200 = 300, so the child moves
                // 300 pixels and its centre lands on 500.
                int alignmentC = (boxEnd - boxStart) / 2 + boxStart;
                int centerChild = (viewEnd - viewStart) / 2 + viewStart;
                return alignmentC - centerChild;
            default:
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
    }

    @Override
    public int calculateTimeForDeceleration(int dx) {
        switch (mode) {
            case 1:
                return ((BasePagerView) container).getTransitionDuration();
            default:
                return super.calculateTimeForDeceleration(dx);
        }
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        switch (mode) {
            case 1:
                return 0;
            default:
                return super.calculateTimeForScrolling(dx);
        }
    }

    @Override
    public void onStop() {
        switch (mode) {
            case 0:
                super.onStop();
                Runnable task = new SdkCleanupRunnable(10);
                ((RecyclerView) container).postDelayed(task, 500L);
                return;
            default:
                super.onStop();
        }
    }
}
