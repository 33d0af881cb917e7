/*
 * Emits exactly one Boolean, the result of AuthHttpErrors.throwHttpErrorForUser for the given
 * token and HttpError.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.response.error.HttpError

internal class NovelCollectionsAuthFlowBody(
    private val token: AuthToken
){
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // Any exception raised by that call reaches the collector's caller instead of an emission.
        collector.emit(
            AuthHttpErrors.throwHttpErrorForUser(
                token,
                HttpError
            )
        )
    }
}
