package app.pager;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * AutoScrollPagerView's pre-draw listener (the listener's kind 2): starts auto-scroll when the
 * pager becomes visible on screen and stops it when it leaves; the flag makes each change act
 * once, not on every frame. It never cancels the draw.
 */
public final class PagerVisibilityListener implements ViewTreeObserver.OnPreDrawListener {
    public final AutoScrollPagerView pagerView;

    public PagerVisibilityListener(AutoScrollPagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override
    public boolean onPreDraw() {
        AutoScrollPagerView view = this.pagerView;
        Rect visibleRect = new Rect();
        if (view.getGlobalVisibleRect(visibleRect)) {
            if (!view.autoScrollEnabled) {
                view.autoScrollEnabled = true;
                view.startAutoScroll();
            }
        } else if (view.autoScrollEnabled) {
            view.autoScrollEnabled = false;
            view.stopAutoScroll();
        }
        return true;
    }
}
