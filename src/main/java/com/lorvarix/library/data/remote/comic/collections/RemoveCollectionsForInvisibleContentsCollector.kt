/*
 * Replaces every upstream response with the same contents list, without reading the response, so
 * each response yields one emission of the unchanged input.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForInvisibleContentsCollector(
    private val downstream: FlowCollector<List<Content>>,
    private val contents: List<Content>
) : FlowCollector<BaseResponse> {
    override suspend fun emit(response: BaseResponse) {
        downstream.emit(contents)
    }
}
