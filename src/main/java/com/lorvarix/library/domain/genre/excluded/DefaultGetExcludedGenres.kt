/*
 * Loads a user's excluded genres: token and userId go unchanged to
 * ExcludedGenreRepository.loadExcludedGenres, and flowOn(Dispatchers.IO) moves the upstream
 * emission of the Genre list onto the IO dispatcher while the collector's context stays unchanged.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.flow.Flow

class DefaultGetExcludedGenres(private val repository: ExcludedGenreRepository) : GetExcludedGenres {

    /**
     * The repository call runs eagerly, before flowOn receives its result.
     */
    override fun getExcludedGenres(token: AuthToken, userId: Long): Flow<List<Genre>> =
            repository.loadExcludedGenres(token, userId).flowOn(Dispatchers.IO)

    companion object
}
