/*
 * Provides a genre list for the adult flag and a caller-supplied label by delegating to
 * GenreRepository.getGenresWithAll, with upstream work run on Dispatchers.IO via flowOn.
 */
package com.lorvarix.library.domain.genre

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.genre.GenreRepository
import kotlinx.coroutines.flow.Flow

class DefaultGetGenresWithAll(private val repository: GenreRepository) : GetGenresWithAll {

    override fun getGenresWithAll(adult: Boolean, labelForAll: String): Flow<List<Genre>> = repository.getGenresWithAll(adult, labelForAll).flowOn(Dispatchers.IO)

    companion object
}
