package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the user check for [token] at the start of
 * [DefaultCollectionsRemoteDataSource.removeCollections]
 */
class RemoveCollectionsCheck(private val token: AuthToken) {
    /**
     * Exactly one emission. If evaluating the argument throws, collector receives nothing and the
     * exception propagates.
     */
    suspend fun collect(collector: FlowCollector<Boolean>) =
        collector.emit(HttpError.throwHttpErrorForUser(token.isClient))
}
