package app.rental.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class RentalsAdapterObserver extends RecyclerView.AdapterDataObserver {
   public final RentalsFragment fragment;

   public RentalsAdapterObserver(RentalsFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onItemRangeInserted(int positionStart, int itemCount) {
      // Inserts after detach are ignored, so the empty state is recomputed only while attached.
      if (!this.fragment.isDetached()) {
         super.onItemRangeInserted(positionStart, itemCount);
         this.fragment.getPresenter().updateEmptyState();
      }

   }
}
