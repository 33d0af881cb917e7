/*
 * Submits each emitted PagingData to the product list view. When the binding is null, the page is
 * dropped.
 */
package app.comic.detail

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class PagingDataCollector(private val fragment: HomeFragment) :
    FlowCollector<PagingData<Any>> {
    override suspend fun emit(pagingData: PagingData<Any>) {
        fragment.binding?.allProductView11?.submitPagingData(pagingData)
    }
}
