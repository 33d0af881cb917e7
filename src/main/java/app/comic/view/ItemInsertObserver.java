/*
 * Adapter observer that asks a subscriptions fragment's view model to refresh whenever items are
 * inserted.
 */
package app.comic.view;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemInsertObserver extends RecyclerView.AdapterDataObserver {
   public final SubscriptionsFragment fragment;

   public ItemInsertObserver(SubscriptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemRangeInserted(int positionStart, int itemCount) {
      SubscriptionsFragment fragment = this.fragment;
      // Inserts seen after the fragment is detached are ignored.
      if (!fragment.isDetached()) {
         super.onItemRangeInserted(positionStart, itemCount);
         fragment.getViewModel().refresh();
      }

   }
}
