/*
 * Maps each emitted list of tag responses to SearchTag values with the source's convertTag before
 * passing it downstream.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.search.model.SearchTagResponse

class SearchTagsMapCollector(
    private val downstream: FlowCollector<List<SearchTag>>,
    private val source: DefaultSearchRemoteDataSource
) : FlowCollector<List<SearchTagResponse>> {
    override suspend fun emit(value: List<SearchTagResponse>) {
        // The list keeps its size and order.
        downstream.emit(value.map(source::convertTag))
    }
}
