package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the user check for [token] at the start of
 * [DefaultCollectionsRemoteDataSource.invisibleCollectionsForNovel]
 */
class InvisibleCollectionsForNovelCheck(private val token: AuthToken) {
    /**
     * Exactly one emission. The argument is evaluated first, so if that call throws, collector
     * receives nothing.
     */
    suspend fun collect(collector: FlowCollector<Boolean>) =
        collector.emit(HttpError.throwHttpErrorForUser(token.isClient))
}
