/*
 * Turns a requested page into a pager group and moves the pager there, or remembers the page while
 * no layout is ready. The BoundaryChecker constructor starts with currentPosition -1, meaning no
 * group has been shown yet. selectPage finds the group containing the page, picks an animated or
 * instant pager move, and then moves the viewer to the group's first page when the request was not
 * that page. The second constructor fills the same fields with a flow, a position and a context.
 */
package app.episode.page;

public final class PageSelectionHandler {
    public final java.lang.Object binding;
    public int currentPosition;
    public final java.lang.Object owner;
    /**
     * Page saved while no usable layout exists. It is cleared when a selection succeeds, and it
     * holds an Integer in the page-turn path.
     */
    public java.lang.Object pendingSelection;

    public PageSelectionHandler(app.pageturn.BoundaryChecker binding, app.pageturn.BoundaryChecker owner) {
        this.binding = binding;
        this.owner = owner;
        this.currentPosition = -1;
    }

    public PageSelectionHandler(int pos, Object holder, kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.CoroutineContext step) {
        this.binding = flow;
        this.currentPosition = pos;
        this.owner = holder;
        this.pendingSelection = step;
    }

    public void selectPage(int page) {
        app.pageturn.PageTurnController controller = ((app.pageturn.BoundaryChecker) this.owner).getController();
        app.model.PageGroups groups = controller.getPageLayout();
        if (groups != null) {

            if (((java.util.List) groups.ranges).size() != 0) {
                this.pendingSelection = null;
                // Index of the range that contains the page.
                int groupIndex = groups.getRangeIndex(page);

                boolean animate = controller.getPageSize().getPageTurnEffect()
                        == app.pageturn2.PageTurnMode.SLIDE;

                Object view = ((app.pageturn.BoundaryChecker) this.binding).getController();

                // Smooth only in SLIDE mode, when moving exactly one group, and not on the first
                // selection. Example: pager at 3, target 4 is smooth; pager at 3, target 5 jumps.
                boolean smoothScroll = animate
                        && Math.abs(groupIndex - ((app.pageturn.PageTurnController) view).getPager().getCurrentItem()) == 1
                        && this.currentPosition != -1;

                // Recorded before the pager moves, so later calls no longer count as the first
                // selection.
                this.currentPosition = groupIndex;

                app.pageturn.PageTurnController pageTurn = (app.pageturn.PageTurnController) view;
                // Skipped when the pager already shows the target group, which avoids a redundant
                // set.
                if (((app.pageturn.PageTurnController) view).getPager().getCurrentItem() != groupIndex) {
                    pageTurn.getPager().setCurrentItem(groupIndex, smoothScroll);
                }

                kotlin.ranges.IntRange range = groups.getRange(groupIndex);
                if (range != null) {
                    int start = range.getFirst();
                    // Realigns the viewer to the group start. Example: range 4..5 and page 5 calls
                    // movePage(4), while page 4 does nothing.
                    if (start != page) {
                        ((app.comic.viewer.PageStateHelper) controller.getViewerState()).fragment.movePage(start);
                    }
                }
                return;
            }
            // Layout present but with no ranges: keep the page for later.
            this.pendingSelection = page;
            return;
        }
        this.pendingSelection = page;
    }
}
