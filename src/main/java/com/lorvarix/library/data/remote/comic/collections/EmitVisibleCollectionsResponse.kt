/*
 * Turns a list of comics and novels into their identifiers, sends them with the token and user id
 * to the source's API for visible collections, and emits that one response;
 * collectVisibleCollections runs this once per Boolean it collects.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsVisibleRequest
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun FlowCollector<BaseResponse>.emitVisibleCollections(
    source: DefaultCollectionsRemoteDataSource,
    contents: List<Content>,
    token: AuthToken,
    userId: Long
) {
    // Any Content that is neither Comic nor Novel aborts the whole call before a request is made.
    val contentIds: List<String> = contents.map { content ->
        when (content) {
            is Comic -> content.identifier
            is Novel -> content.identifier
            else -> throw IllegalArgumentException("Only novels and comics are supported.")
        }
    }

    // Ids keep the order of contents, and the request is sent even if the list is empty.
    val response = source.api.visibleCollectionsForInvisible(
        token.token, userId,
        CollectionsVisibleRequest(contentIds)
    )
    emit(response)
}
