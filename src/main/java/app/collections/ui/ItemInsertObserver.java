/*
 * Watches a RecyclerView adapter. Each time items are inserted while the fragment is still
 * attached, it asks the fragment's presenter to refresh.
 */
package app.collections.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemInsertObserver extends RecyclerView.AdapterDataObserver {
    public final CollectionsFragment2 fragment;

    public ItemInsertObserver(CollectionsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        CollectionsFragment2 fragment = this.fragment;
        // Inserts that arrive while the fragment is detached are ignored entirely, so refresh is
        // not called.
        if (!fragment.isDetached()) {
            super.onItemRangeInserted(positionStart, itemCount);
            fragment.getPresenter().refresh();
        }
    }
}
