package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one pair of converted tags and comics for each upstream preview response.
 */
class SearchPreviewConverter(
    private val upstream: Flow<SearchPreviewResponse>,
    private val dataSource: DefaultSearchRemoteDataSource
) : Flow<Pair<List<DataSearchTag>, List<DataSearchComic>>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<DataSearchTag>, List<DataSearchComic>>>) {
        upstream.collect(
            SearchPreviewConverterCollector(
                collector,
                dataSource
            )
        )
    }
}
