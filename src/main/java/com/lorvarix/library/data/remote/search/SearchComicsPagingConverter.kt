/*
 * Converts a flow of raw comic search pages into pages of DataSearchComic, emitting one output
 * page per upstream page and using the data source's comic conversion for the items.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchComicsPagingConverter(
    private val upstream: Flow<PagingResponse<SearchComicResponse>>,
    private val dataSource: DefaultSearchRemoteDataSource
) : Flow<PagingResponse<DataSearchComic>> {

    override suspend fun collect(collector: FlowCollector<PagingResponse<DataSearchComic>>) {
        // Each call to collect starts a fresh upstream collection, so any upstream work is
        // repeated for every collector.
        upstream.collect(
            SearchComicsPagingConverterCollector(
                collector,
                dataSource
            )
        )
    }
}
