package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import sw.a0
import kotlinx.coroutines.flow.Flow as f_2

interface GetStateExcludedGenres {

    /**
     * state may be null, and the contract leaves its meaning to implementations.
     */
    fun getStateExcludedGenres(state: a0?, token: AuthToken?, userId: Long): f_2<List<Genre>>
}
