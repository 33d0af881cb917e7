/*
 * Handles each Boolean from upstream by sending one invisible-collection removal request for the
 * given contents and passing the server's BaseResponse downstream. The Boolean's value is ignored.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForInvisibleCollector(
    private val downstream: FlowCollector<BaseResponse>,
    private val contents: List<Content>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The id list is built before any network call, so one content that is neither Comic nor
        // Novel aborts the whole removal with IllegalArgumentException. An empty list still sends
        // a request.
        val ids = contents.map {
            when (it) {
                is Comic -> it.contentId()
                is Novel -> it.contentId()
                else -> throw IllegalArgumentException("Only novels and comics are supported.")
            }
        }
        downstream.emit(
            source.api.removeCollectionsForInvisible(token.token, userId, CollectionsRemoveRequest(ids))
        )
    }
}
