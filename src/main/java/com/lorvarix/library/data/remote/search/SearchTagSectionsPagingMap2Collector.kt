/*
 * Rebuilds each fetched tag sections page with its sections passed through the data source's
 * converter, then emits one converted page per upstream page.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse

internal class SearchTagSectionsPagingMap2Collector<T>(private val collector: FlowCollector<Any?>, private val dataSource: DefaultSearchRemoteDataSource) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the PagingResponse type is checked here; a wrong element type surfaces later,
        // inside the convertSection lambda.
        val response = value as PagingResponse<SearchSectionResponse>
        // code, count and hasNext pass through unchanged; empty data gives an empty page.
        val page = PagingResponse<Any?>(code = response.code, count = response.count, data = response.data.map { dataSource.convertSection(it) }, hasNext = response.hasNext)
        collector.emit(page)
    }

}
