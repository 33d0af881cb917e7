/*
 * Applies a template to a user's genres through the repository. It wraps the call in a cold flow,
 * so the call runs only when the flow is collected and the flow emits that call's single result.
 */
package com.lorvarix.library.domain.user.genre

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.lorvarix.library.core.coroutines.flow.CustomDispatchers
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres
import com.lorvarix.library.data.user.genre.UserGenresRepository

class DefaultSetUserGenresTemplate(
        private val repository: UserGenresRepository
) : SetUserGenresTemplate {

    override fun setUserGenres(
            token: AuthToken,
            userId: Long,
            hash: Long,
            template: Long
    ): Flow<UserGenres?> {

        return flow {
            emit(true)
        }.map {
            // This call runs on CustomDispatchers.UserGenres because of the flowOn below; the
            // emitted true only starts the chain and is discarded.
            repository.setTemplate(token, userId, hash, template)
        }.flowOn(CustomDispatchers.UserGenres)
    }

    companion object

}
