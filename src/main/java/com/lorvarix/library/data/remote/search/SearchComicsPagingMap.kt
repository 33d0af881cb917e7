/*
 * Maps each query emitted upstream to one search-comics paging request, with the completed filter,
 * offset and limit fixed when this flow is built. Collecting it runs each request through
 * SearchComicsPagingMapCollector.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchComicsPagingMap(
    private val upstream: Flow<String>,
    private val dataSource: DefaultSearchRemoteDataSource,
    private val completed: Boolean,
    private val offset: Int,
    private val limit: Int
) : Flow<PagingResponse<SearchComicResponse>> {

    override suspend fun collect(collector: FlowCollector<PagingResponse<SearchComicResponse>>) {
        // Requests are made only while collecting, so an upstream that emits twice issues two
        // calls with the same paging values.
        upstream.collect(
            SearchComicsPagingMapCollector(
                collector,
                dataSource,
                completed,
                offset,
                limit
            )
        )
    }
}
