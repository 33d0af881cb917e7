/*
 * Emits the same novels list downstream once per upstream response and ignores the response, so
 * the input list comes back whatever the response holds.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForNovelContentsCollector(
    private val downstream: FlowCollector<List<Novel>>,
    private val novels: List<Novel>
) : FlowCollector<BaseResponse> {
    override suspend fun emit(response: BaseResponse) {
        downstream.emit(novels)
    }
}
