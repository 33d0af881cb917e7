package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.flow.Flow as f_2

class DefaultSetExcludedGenresVisibility(private val repository: ExcludedGenreRepository) : SetExcludedGenresVisibility {

    /**
     * The f_2<*> star projection leaves the result type unknown to callers.
     */
    override fun invoke(): f_2<*> = repository.getExcludedGenres().flowOn(Dispatchers.IO)

    companion object
}
