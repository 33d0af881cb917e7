/*
 * An extension that emits into the receiving collector whatever HttpError.throwHttpErrorForUser
 * returns for the token's isClient flag.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitClientCheck(token: AuthToken) {
    emit(HttpError.throwHttpErrorForUser(token.isClient))
}
