/*
 * Each invoke emits the single Boolean that AuthHttpErrors.throwHttpErrorForUser gives for the
 * held token, handing it HttpError.Companion.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.response.error.HttpError

internal class DefaultCollectionsRemoteDataSourceInvisibleCollectionsForNovel1(
    private val token: AuthToken,
) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // The collector sees a value only after that call completes; if it throws, no emission
        // happens.
        collector.emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError.Companion))
    }
}
