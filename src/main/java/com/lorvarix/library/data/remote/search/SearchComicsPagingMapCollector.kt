/*
 * Makes the search-comics paging call for each query it receives and forwards the raw response
 * downstream unchanged.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import kotlinx.coroutines.flow.FlowCollector

class SearchComicsPagingMapCollector(
    private val upstream: FlowCollector<PagingResponse<SearchComicResponse>>,
    private val dataSource: DefaultSearchRemoteDataSource,
    private val completed: Boolean,
    private val offset: Int,
    private val limit: Int
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The query is passed on as received. Only completed is translated through the data source
        // before the call, while offset and limit are sent as given. An exception from the call
        // propagates out of emit.
        upstream.emit(
            dataSource.api.getSearchComicsPaging(
                value,
                dataSource.convertCompleted(completed),
                offset,
                limit
            )
        )
    }
}
