/*
 * Holds an edge value written by ColoredEdgeEffect on pull and turns it into a page move when the
 * pull is released. applyPendingScroll clears the value first, so each stored edge is applied
 * once. The edge value is compared with the reading direction from the page size to choose either
 * one past the last page or -1.
 */
package app.episode.page;

public final class PendingPageScroll {
    public java.lang.Integer pendingPosition;
    public final app.pageturn.BoundaryChecker binding;

    public PendingPageScroll(app.pageturn.BoundaryChecker binding) {
        this.binding = binding;
    }

    public final void applyPendingScroll() {
        Integer pending = this.pendingPosition;
        if (pending != null) {
            int edge = pending;
            // Cleared before acting, so a second release without a new pull does nothing.
            this.pendingPosition = null;

            app.pageturn.PageTurnController controller = this.binding.getController();
            boolean isHorizontal = controller.getPageSize().getLeftToRight();
            int pageCount = ((app.comic.viewer.PageStateHelper) controller.getViewerState()).getPageCount();
            Integer idx = null;
            // Any edge value other than 0 or 2 leaves idx null, and nothing moves.
            if (edge == 0 || edge == 2) {
                boolean forward = edge == 2;
                // Example: edge 2 with leftToRight true makes forward equal isHorizontal, so idx
                // is -1. Edge 0 with leftToRight true differs, so idx is pageCount.
                if (forward != isHorizontal) {
                    idx = pageCount;
                } else if (forward == isHorizontal) {
                    idx = -1;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }

            if (idx != null) {
                int target = idx;
                ((app.comic.viewer.PageStateHelper) controller.getViewerState()).fragment.movePage(target);
                return;
            }
            return;
        }
    }
}
