/*
 * Scrolls the product view back to position 0 whenever items are inserted at the very start of the
 * adapter, so new leading items show; inserts elsewhere leave the scroll untouched.
 */
package app.product;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;

public final class ScrollToTopObserver extends RecyclerView.AdapterDataObserver {
    public final AllProductView productView;

    public ScrollToTopObserver(final AllProductView productView) {
        this.productView = productView;
    }

    @Override
    public final void onItemRangeInserted(final int n, final int n2) {
        if (n == 0) {
            this.productView.scrollToPosition(0);
        }
    }
}
