package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface GetStateExcludedGenres {

    /**
     * The contract leaves the meaning of state to implementations.
     */
    fun getStateExcludedGenres(state: CoroutineScope, token: AuthToken, userId: Long): Flow<List<Genre>>
}
