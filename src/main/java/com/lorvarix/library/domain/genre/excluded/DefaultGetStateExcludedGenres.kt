package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import sw.a0
import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2
import kotlinx.coroutines.flow.Flow as f_2

/**
 * Uses fetchExcludedGenres rather than loadExcludedGenres, with the nullable state added.
 */
class DefaultGetStateExcludedGenres(private val repository: ExcludedGenreRepository) : GetStateExcludedGenres {

    /**
     * The state parameter comes first, matching fetchExcludedGenres' parameter order.
     */
    override fun getStateExcludedGenres(state: a0?, token: AuthToken?, userId: Long): f_2<List<Genre>> =
            d0_2.w(repository.fetchExcludedGenres(state, token, userId), k0_2.a)

    companion object
}
