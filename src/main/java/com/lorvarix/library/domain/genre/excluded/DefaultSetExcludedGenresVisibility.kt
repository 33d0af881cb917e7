package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.flow.Flow

class DefaultSetExcludedGenresVisibility(private val repository: ExcludedGenreRepository) : SetExcludedGenresVisibility {

    /**
     * The Flow<*> star projection leaves the result type unknown to callers.
     */
    override fun invoke(): Flow<*> = repository.getExcludedGenres().flowOn(Dispatchers.IO)

    companion object
}
