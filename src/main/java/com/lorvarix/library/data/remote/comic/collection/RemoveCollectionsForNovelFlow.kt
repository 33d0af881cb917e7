package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends one removal request per value from the check flow. Recollecting repeats both the check and
 * the request.
 */
class RemoveCollectionsForNovelFlow constructor(
    @JvmField
    val checkRemoveCollectionsForNovel: Flow<Boolean>,
    @JvmField
    val source: DefaultCollectionsRemoteDataSource,
    @JvmField
    val userId: Long,
    @JvmField
    val novels: List<Novel>,

    ) : Flow<Any> {

    override suspend fun collect(
        collector: FlowCollector<Any>,
    ) {
        this.checkRemoveCollectionsForNovel.collect(
            RemoveCollectionsForNovelCollector(
                collector,
                this.source,
                this.userId,
                this.novels
            )
        )
    }
}

/**
 * Sends the ids of the given novels to the remote api and passes its response downstream.
 */
class RemoveCollectionsForNovelCollector constructor(
    @JvmField
    val collector: FlowCollector<Any>,
    @JvmField
    val source: DefaultCollectionsRemoteDataSource,
    @JvmField
    val userId: Long,
    @JvmField
    val novels: List<Novel>,

    ) : FlowCollector<Boolean> {

    /**
     * The check result is ignored, so false does not skip the request. An empty novel list still
     * sends a request with no ids.
     */
    override suspend fun emit(value: Boolean) {
        val response = this.source.api.removeCollectionsForNovel(
            this.userId,
            CollectionsRemoveRequest(this.novels.map { novel -> novel.id })
        )
        // The response goes downstream unchanged, typed only as Any.
        this.collector.emit(response)
    }
}

/**
 * The check flow that RemoveCollectionsForNovelFlow reads: it emits the result of the token check
 * before the request is made. Emits one value per collect; if the check throws, the exception
 * reaches the collector and nothing is emitted.
 */
internal class CheckRemoveCollectionsForNovelFlow(
    private val token: AuthToken
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError))
    }
}
