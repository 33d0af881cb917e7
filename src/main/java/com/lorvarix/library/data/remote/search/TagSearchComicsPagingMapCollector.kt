/*
 * Converts one page of tag-search comic responses into domain items and leaves the page metadata
 * unchanged.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.search.TagSearchComic
import com.lorvarix.library.data.remote.search.model.TagSearchComicResponse

class TagSearchComicsPagingMapCollector(
    private val downstream: FlowCollector<PagingResponse<TagSearchComic>>,
    private val source: DefaultSearchRemoteDataSource,
    private val includeTagIds: List<Int>
) : FlowCollector<PagingResponse<TagSearchComicResponse>> {
    override suspend fun emit(value: PagingResponse<TagSearchComicResponse>) {
        // Only data is mapped. The code, count and hasNext values are copied as they are, and
        // every item uses the same includeTagIds, so a page of 20 responses becomes 20
        // TagSearchComic values with an unchanged count.
        downstream.emit(
            PagingResponse(
                code = value.code,
                count = value.count,
                data = value.data.map { source.convertTagSearchComic(it, includeTagIds) },
                hasNext = value.hasNext
            )
        )
    }
}
