/*
 * Observes a RecyclerView adapter and tells the recents view model about inserted items while the
 * fragment is attached.
 */
package app.fragment3;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemInsertObserver extends RecyclerView.AdapterDataObserver {
    public final RecentsFragment fragment;

    public ItemInsertObserver(RecentsFragment recentsFragment) {
        this.fragment = recentsFragment;
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        // Insertions reported after the fragment detaches are dropped.
        if (!this.fragment.isDetached()) {
            super.onItemRangeInserted(i, i2);
            this.fragment.getViewModel().onItemsInserted();
        }
    }
}
