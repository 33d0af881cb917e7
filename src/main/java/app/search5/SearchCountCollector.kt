package app.search5

import app.util4.postIfChanged
import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Republishes each paging response of the search-all list and posts its count to the view model's
 * result (the header's "N results"): the search kind of app.comic6.FlowMapCollector, moved here
 * unchanged so the search screen does not depend on the episode viewer's view model.
 */
class SearchCountCollector(
    val upstream: FlowCollector<Any?>,
    val viewModel: SearchViewModel
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The count goes to _result before the response is passed downstream.
        val response = value as PagingResponse<Any?>
        this.viewModel._result.postIfChanged(response.count)
        this.upstream.emit(
            PagingResponse(
                response.code,
                response.count,
                response.data,
                response.hasNext
            )
        )
    }
}
