/*
 * Wraps an upstream of raw comic pages so that collecting it yields converted pages, applying
 * TagSearchComicsPagingMapCollector to each emission.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.search.TagSearchComic
import com.lorvarix.library.data.remote.search.model.TagSearchComicResponse

class TagSearchComicsPagingMapFlow(
    private val upstream: Flow<PagingResponse<TagSearchComicResponse>>,
    private val source: DefaultSearchRemoteDataSource,
    private val includeTagIds: List<Int>
) : Flow<PagingResponse<TagSearchComic>> {
    override suspend fun collect(collector: FlowCollector<PagingResponse<TagSearchComic>>) {
        // Nothing runs until collection, and the includeTagIds given at construction are reused
        // for every page of every collection.
        upstream.collect(TagSearchComicsPagingMapCollector(collector, source, includeTagIds))
    }
}
