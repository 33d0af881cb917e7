/*
 * A cold Flow: each collection collects the upstream again and converts every emitted tag list
 * through SearchTagsMapCollector.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.search.model.SearchTagResponse

class SearchTagsMapFlow(
    private val upstream: Flow<List<SearchTagResponse>>,
    private val source: DefaultSearchRemoteDataSource
) : Flow<List<SearchTag>> {
    override suspend fun collect(collector: FlowCollector<List<SearchTag>>) {
        // A new collector is built for each collect call, so separate collections share only the
        // source.
        upstream.collect(SearchTagsMapCollector(collector, source))
    }
}
