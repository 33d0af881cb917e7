/*
 * Builds a cold flow that emits the Boolean from HttpError.throwHttpErrorForUser for the token's
 * isClient flag.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun removeCollectionsForInvisibleCheck(token: AuthToken): Flow<Boolean> = flow {
    emit(HttpError.throwHttpErrorForUser(token.isClient))
}
