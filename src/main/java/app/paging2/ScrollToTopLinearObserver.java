/*
 * Keeps a RecyclerView at its top when items are inserted at position 0, aligning item 0 with the
 * top edge through LinearLayoutManager.scrollToPositionWithOffset. Insertions elsewhere are
 * ignored. A layout manager that is not a LinearLayoutManager or one of its subclasses, or no
 * layout manager at all, is also ignored.
 */
package app.paging2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopLinearObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView $recyclerView;

    public ScrollToTopLinearObserver(RecyclerView recyclerView) {
        this.$recyclerView = recyclerView;
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        LinearLayoutManager linearLayoutManager;
        if (i == 0) {
            RecyclerView.LayoutManager layoutManager = this.$recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            } else {
                linearLayoutManager = null;
            }
            if (linearLayoutManager != null) {
                // i is 0 here, so this scrolls to item 0 with no offset.
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
            }
        }
    }
}
