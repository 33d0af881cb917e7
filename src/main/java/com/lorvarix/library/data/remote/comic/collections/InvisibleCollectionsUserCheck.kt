package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the user type validation result for a request to make comics invisible in the collections,
 * as returned by [HttpError.throwHttpErrorForUser] for the token's client state.
 */
internal suspend fun FlowCollector<Boolean>.emitInvisibleCollectionsUserCheck(token: AuthToken) {
    // Emits one value per call, so a downstream collector reacting to each emission acts once per
    // check.
    emit(HttpError.throwHttpErrorForUser(token.isClient))
}
