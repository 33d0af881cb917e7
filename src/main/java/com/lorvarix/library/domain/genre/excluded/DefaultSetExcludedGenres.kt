/*
 * Stores a new excluded-genre list through ExcludedGenreRepository.updateExcludedGenres and
 * returns the repository's Flow of genres, with upstream work moved to Dispatchers.IO.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.flow.Flow

class DefaultSetExcludedGenres(private val repository: ExcludedGenreRepository) : SetExcludedGenres {

    /**
     * The list is passed on exactly as given; empty lists and duplicates are not filtered here.
     */
    override fun setExcludedGenres(token: AuthToken, userId: Long, excludedGenres: List<Genre>): Flow<List<Genre>> =
            repository.updateExcludedGenres(token, userId, excludedGenres).flowOn(Dispatchers.IO)

    companion object
}
