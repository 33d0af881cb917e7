package app.pager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * AutoScrollPagerView's lifecycle observer (the observer's kind 5): only pause is handled, and it
 * stops auto-scroll. Auto-scroll is not restarted here on resume.
 */
public final class PagerPauseObserver implements LifecycleEventObserver {
    public final AutoScrollPagerView pagerView;

    public PagerPauseObserver(AutoScrollPagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (LifecycleEventSwitchMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()] == 1) {
            this.pagerView.stopAutoScroll();
        }
    }
}
