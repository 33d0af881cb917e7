/*
 * Reports the wrapped paging adapter's item count through ProductListView; submitItems does
 * nothing.
 */
package app.comic2

import app.product.ProductPagingAdapter

class ComicListAdapterProxy(val adapter: ProductPagingAdapter) :
    ProductListView {
    override fun submitItems(data: List<*>) = Unit
    override fun getItemCount(): Int = adapter.itemCount
}
