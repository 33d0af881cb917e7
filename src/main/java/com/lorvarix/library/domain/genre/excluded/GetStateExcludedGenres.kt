package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.CoroutineScope as a0
import kotlinx.coroutines.flow.Flow as f_2

interface GetStateExcludedGenres {

    /**
     * The contract leaves the meaning of state to implementations.
     */
    fun getStateExcludedGenres(state: a0, token: AuthToken, userId: Long): f_2<List<Genre>>
}
