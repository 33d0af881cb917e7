package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2
import kotlinx.coroutines.flow.Flow as f_2

class DefaultGetStateExcludedGenresVisibility(private val repository: ExcludedGenreRepository) : GetStateExcludedGenresVisibility {

    /**
     * The invoke operator lets callers write useCase() instead of naming a method.
     */
    override fun invoke(): f_2<Boolean> = d0_2.w(repository.isEnabled(), k0_2.a)

    companion object
}
