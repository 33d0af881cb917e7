/*
 * Adapts a BaseResponse flow into a flow of the original contents list, so callers get back what
 * they asked to remove. Nothing runs until collect is called.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see `map`
 */
class RemoveCollectionsForInvisibleContents(
    private val upstream: Flow<BaseResponse>,
    private val contents: List<Content>
) : Flow<List<Content>> {
    override suspend fun collect(collector: FlowCollector<List<Content>>) {
        upstream
            .collect(RemoveCollectionsForInvisibleContentsCollector(collector, contents))
    }
}
