/*
 * Puts a remote removal request behind a Boolean check flow. For each value the check emits, the
 * ids of the given comics and novels are sent with userId to
 * source.api.removeCollectionsForInvisible, and the BaseResponse is emitted downstream. An
 * exception from the check stops the chain before any request is made.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForInvisibleFlow constructor(
    @JvmField
    val checkRemoveCollectionsForInvisible: Flow<Boolean>,
    @JvmField
    val contents: List<Content>,
    @JvmField
    val source: DefaultCollectionsRemoteDataSource,
    @JvmField
    val userId: Long,

    ) : Flow<BaseResponse> {

    override suspend fun collect(
        collector: FlowCollector<BaseResponse>,
    ) {
        // Cold: neither the check nor the request runs until this flow is collected, and both run
        // again on each collect.
        this.checkRemoveCollectionsForInvisible.collect(
            RemoveCollectionsForInvisibleCollector(
                collector,
                this.contents,
                this.source,
                this.userId
            )
        )
    }
}

/**
 * Sends the ids of the given comics and novels to the remote api and passes its response downstream.
 */
class RemoveCollectionsForInvisibleCollector constructor(
    @JvmField
    val collector: FlowCollector<BaseResponse>,
    @JvmField
    val contents: List<Content>,
    @JvmField
    val source: DefaultCollectionsRemoteDataSource,
    @JvmField
    val userId: Long,

    ) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Every content must be a Comic or Novel; any other type throws IllegalArgumentException
        // before the request, so a mixed list sends nothing. Ids keep list order, e.g. [Comic 7,
        // Novel 3] gives [7, 3], and an empty list sends an empty request.
        val ids = this.contents.map { content ->
            when (content) {
                is Comic -> content.id
                is Novel -> content.id
                else -> throw IllegalArgumentException("Only novels and comics are supported.")
            }
        }
        // A failure from this call propagates out through collect, so no response is emitted.
        val response = this.source.api.removeCollectionsForInvisible(
            this.userId,
            CollectionsRemoveRequest(ids)
        )
        this.collector.emit(response)
    }
}
