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
      // Inserts after detach are ignored, so the loaded items are refreshed only while attached.
      if (!this.fragment.isDetached()) {
         super.onItemRangeInserted(positionStart, itemCount);
         // The loaded items (the snapshot select-all and the counts use) are taken again.
         this.fragment.getPresenter().loadRentals();
      }

   }
}
