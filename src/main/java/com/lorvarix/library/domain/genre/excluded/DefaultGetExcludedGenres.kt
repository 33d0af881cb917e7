package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2
import kotlinx.coroutines.flow.Flow as f_2

/**
 * Reads through loadExcludedGenres, a different repository call from the one the state-based
 * variant uses.
 */
class DefaultGetExcludedGenres(private val repository: ExcludedGenreRepository) : GetExcludedGenres {

    /**
     * The repository call runs eagerly, before d0_2.w receives its result.
     */
    override fun getExcludedGenres(token: AuthToken?, userId: Long): f_2<List<Genre>> =
            d0_2.w(repository.loadExcludedGenres(token, userId), k0_2.a)

    companion object
}
