package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import sw.d0_2
import sw.k0_2
import vw.f_2

class DefaultSetExcludedGenresVisibility(private val repository: ExcludedGenreRepository) : SetExcludedGenresVisibility {

    /**
     * The f_2<*> star projection leaves the result type unknown to callers.
     */
    override fun invoke(): f_2<*> = d0_2.w(repository.getExcludedGenres(), k0_2.a)

    companion object
}
