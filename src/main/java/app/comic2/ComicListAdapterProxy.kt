package app.comic2

import app.product.ProductPagingAdapter

class ComicListAdapterProxy(val adapter: ProductPagingAdapter) :
    ProductListView {
    /**
     * Submitted items are discarded.
     */
    override fun submitItems(data: List<Product2>) = Unit
    /**
     * The count comes only from the paging adapter.
     */
    override val itemCount: Int get() = adapter.itemCount
}
