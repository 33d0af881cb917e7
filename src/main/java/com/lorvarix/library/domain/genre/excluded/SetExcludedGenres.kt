/*
 * Declares a contract that takes a token, a user id and a genre list and returns a Flow of genres.
 */
package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

interface SetExcludedGenres {

    fun setExcludedGenres(token: AuthToken, userId: Long, excludedGenres: List<Genre>): Flow<List<Genre>>
}
