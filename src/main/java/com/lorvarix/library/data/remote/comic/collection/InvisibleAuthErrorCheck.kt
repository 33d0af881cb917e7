/*
 * Emits whatever AuthHttpErrors.throwHttpErrorForUser returns for the token; if that call throws,
 * nothing is emitted and the flow fails.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitInvisibleAuthCheck(token: AuthToken) {
    emit(
        AuthHttpErrors.throwHttpErrorForUser(token, HttpError)
    )
}
