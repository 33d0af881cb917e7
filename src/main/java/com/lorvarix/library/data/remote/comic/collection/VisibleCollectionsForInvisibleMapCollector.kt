/*
 * Turns each upstream Boolean into one network call. The contents are reduced to their ids and
 * sent with the user id as a visibility request, and the response is passed downstream.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleCollectionsForInvisibleMapCollector(
    private val collector: FlowCollector<BaseResponse>,
    private val contents: List<Content>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val userId: Long
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // All ids are extracted before any call is made, so a single unsupported item ends the
        // emission and no request is sent.
        val requestContents = contents.map {
            when (it) {
                is Comic -> it.id
                is Novel -> it.id
                else -> throw IllegalArgumentException("Only novels and comics are supported.")
            }
        }
        val request = CollectionsVisibleRequest(requestContents)
        // Exceptions thrown by this suspending call propagate up through the upstream collect and
        // are not emitted.
        val response = source.api.visibleCollectionsForInvisible(userId, request)
        collector.emit(response)
    }
}
