/*
 * Each Boolean from upstream, whatever its value, triggers one removeCollectionsForNovel call with
 * the novels' content ids. The returned BaseResponse is then emitted downstream.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForNovelCollector(
    private val downstream: FlowCollector<BaseResponse>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val novels: List<Novel>
) : FlowCollector<Boolean> {
    /**
     * No type check is needed here because the list is typed as Novel. An empty list still sends a
     * request with no ids.
     */
    override suspend fun emit(value: Boolean) {
        downstream.emit(
            source.api.removeCollectionsForNovel(
                token.token,
                userId,
                CollectionsRemoveRequest(novels.map { it.contentId() })
            )
        )
    }
}
