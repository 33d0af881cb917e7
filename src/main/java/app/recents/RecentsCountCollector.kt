package app.recents

import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes the count of the first page ([n] == 0) to the recents view model and passes a copy of
 * the paging response on: the recents mode of app.billing.flow.CountingCollector, moved here
 * unchanged so the recents view model does not depend on the rentals and subscriptions view models.
 */
class RecentsCountCollector<T>(
    private val collector: FlowCollector<T>,
    private val n: Int,
    private val model: RecentsViewModel2
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val response = value as PagingResponse<Any?>
        // Only the first page (n == 0) sets the total; postValue works off the main
        // thread, and observers see only the latest.
        if (n == 0) {
            model.totalCount.postValue(response.count)
        }
        // isEmpty is only ever set to false here, never back to true.
        if (response.count > 0) {
            model.isEmpty.postValue(false)
        }
        // Forwards a new PagingResponse built from the same fields.
        collector.emit(PagingResponse(response.code, response.count, response.data, response.hasNext) as T)
    }
}
