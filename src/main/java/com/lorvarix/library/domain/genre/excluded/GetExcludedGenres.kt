package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

/**
 * userId is passed along beside the token.
 */
interface GetExcludedGenres {

    fun getExcludedGenres(token: AuthToken, userId: Long): Flow<List<Genre>>
}
