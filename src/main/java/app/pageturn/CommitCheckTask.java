/*
 * Runnable that PendingScrollTask posts on the pager's next animation frame. When run, it may hide
 * the dragger's overlay for the page index it was created with.
 */
package app.pageturn;

public final class CommitCheckTask implements Runnable {
    public final int index;
    @org.jetbrains.annotations.NotNull
    public final PageTurnController this$0;

    public CommitCheckTask(@org.jetbrains.annotations.NotNull PageTurnController pageTurnController, int i) {
        this.this$0 = pageTurnController;
        this.index = i;
    }

    @Override
    public final void run() {
        // Hide the overlay only if the committed turn still targets this page.
        if (this.this$0.getDragger().getState() == ScrollState.COMMITTING) {
            // A null committed page means no target has been recorded, so the overlay stays
            // visible.
            Integer committedPage = this.this$0.getDragger().getCommittedPage();
            if (committedPage != null) {
                int committedPage2 = committedPage.intValue();
                if (this.index == committedPage2) {
                    this.this$0.getDragger().hideOverlay();
                }
            }
        }
    }
}
