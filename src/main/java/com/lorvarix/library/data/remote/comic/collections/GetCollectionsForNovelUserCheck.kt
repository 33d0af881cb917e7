package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the user type validation result for a request to retrieve collections for a novel,
 * as returned by [HttpError.throwHttpErrorForUser] for the token's client state.
 */
internal suspend fun FlowCollector<Boolean>.emitNovelCollectionsUserCheck(token: AuthToken) {
    // Emits one value per call; the result depends only on token.isClient.
    emit(HttpError.throwHttpErrorForUser(token.isClient))
}
