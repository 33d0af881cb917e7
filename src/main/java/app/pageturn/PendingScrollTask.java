/*
 * Runnable that looks up the page holder for the pager's current item when run. Only if that
 * holder reports its page as loaded does it post a CommitCheckTask for targetIndex on the next
 * animation frame. The lookup uses the current item, while the later check uses targetIndex.
 */
package app.pageturn;

import android.view.View;

import app.episode.page.PageViewHolder;

public final class PendingScrollTask implements Runnable {
    @org.jetbrains.annotations.NotNull
    public final View $this_doOnNextLayout;
    @org.jetbrains.annotations.NotNull
    public final PageTurnController this$0;
    public final int targetIndex;

    public PendingScrollTask(@org.jetbrains.annotations.NotNull View view, @org.jetbrains.annotations.NotNull PageTurnController pageTurnController, int i) {
        this.$this_doOnNextLayout = view;
        this.this$0 = pageTurnController;
        this.targetIndex = i;
    }

    @Override
    public final void run() {
        final PageViewHolder pageViewHolder = this.this$0.findPageHolder(this.this$0.getPager().getCurrentItem());
        // If there is no holder for the current item, or its page has not loaded, nothing is
        // posted and this task does not retry.
        if (pageViewHolder != null) {
            PageTurnController this$0 = this.this$0;
            int targetIndex = this.targetIndex;
            if (pageViewHolder.getLoaded()) {
                this$0.getPager().postOnAnimation(new CommitCheckTask(this$0, targetIndex));
            }
        }
    }
}
