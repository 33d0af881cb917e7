package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the result of the token check before the request is made.
internal class RemoveCollectionsForNovelFlow(
    private val token: AuthToken
) : Flow<Boolean> {

    /**
     * Emits one value per collect; if the check throws, the exception reaches the collector and
     * nothing is emitted.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError))
    }
}
