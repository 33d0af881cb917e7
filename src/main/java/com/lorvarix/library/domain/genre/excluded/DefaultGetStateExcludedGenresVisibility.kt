/*
 * Exposes the Boolean Flow from ExcludedGenreRepository.isEnabled through the invoke operator, so
 * an instance is called like a function, with upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.flow.Flow

class DefaultGetStateExcludedGenresVisibility(private val repository: ExcludedGenreRepository) : GetStateExcludedGenresVisibility {

    override fun invoke(): Flow<Boolean> = repository.isEnabled().flowOn(Dispatchers.IO)

    companion object
}
