/*
 * Scrolls a RecyclerView to item 0 whenever an insertion starts at position 0, with any layout
 * manager; the inserted count is not used.
 */
package app.paging2;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView $recyclerView;

    public ScrollToTopObserver(RecyclerView recyclerView) {
        this.$recyclerView = recyclerView;
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        if (i == 0) {
            this.$recyclerView.scrollToPosition(0);
        }
    }
}
