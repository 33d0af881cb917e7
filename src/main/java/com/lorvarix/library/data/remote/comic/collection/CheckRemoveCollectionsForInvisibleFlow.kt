/*
 * Wraps the token check in a cold flow whose single Boolean matches the check parameter
 * RemoveCollectionsForInvisibleFlow takes.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DefaultCollectionsRemoteDataSource.checkRemoveCollectionsForInvisible(token: AuthToken): Flow<Boolean> {
    return flow {
        kotlin.run {
            // If the check throws, the exception reaches the collector and nothing is emitted.
            emit(
                AuthHttpErrors.throwHttpErrorForUser(
                    token, HttpError
                )
            )
        }
    }
}
