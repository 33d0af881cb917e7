package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import kotlinx.coroutines.flow.FlowCollector

class SearchComicsPagingConverterCollector(
    private val upstream: FlowCollector<PagingResponse<DataSearchComic>>,
    private val dataSource: DefaultSearchRemoteDataSource
) : FlowCollector<PagingResponse<SearchComicResponse>> {

    override suspend fun emit(value: PagingResponse<SearchComicResponse>) {
        // Code, count and hasNext pass through as they are. Only the data items are converted,
        // keeping their number and order.
        with(value) {
            upstream.emit(
                PagingResponse(
                    code,
                    count,
                    data.map {
                        dataSource.convertComic(it)
                    },
                    hasNext
                )
            )
        }
    }
}
