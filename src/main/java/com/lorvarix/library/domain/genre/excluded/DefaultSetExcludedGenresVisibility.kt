package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2
import kotlinx.coroutines.flow.Flow as f_2

class DefaultSetExcludedGenresVisibility(private val repository: ExcludedGenreRepository) : SetExcludedGenresVisibility {

    /**
     * The f_2<*> star projection leaves the result type unknown to callers.
     */
    override fun invoke(): f_2<*> = d0_2.w(repository.getExcludedGenres(), k0_2.a)

    companion object
}
