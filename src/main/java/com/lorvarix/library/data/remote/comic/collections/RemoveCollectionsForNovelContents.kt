/*
 * Maps each BaseResponse from upstream to the novels list passed in, by collecting upstream
 * through a RemoveCollectionsForNovelContentsCollector. The response body is not inspected.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see `map`
 */
class RemoveCollectionsForNovelContents(
    private val upstream: Flow<BaseResponse>,
    private val novels: List<Novel>
) : Flow<List<Novel>> {
    override suspend fun collect(collector: FlowCollector<List<Novel>>) {
        upstream
            .collect(RemoveCollectionsForNovelContentsCollector(collector, novels))
    }
}
