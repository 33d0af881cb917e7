package app.pager;

/**
 * A pager that pages on its own: AutoScrollPagerView stops it on detach and on focus loss and
 * starts it again on focus gain; the concrete pager says how.
 */
public interface ArgumentKey {
    void startAutoScroll();

    void stopAutoScroll();
}
