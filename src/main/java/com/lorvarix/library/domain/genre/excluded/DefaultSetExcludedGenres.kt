package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2
import kotlinx.coroutines.flow.Flow as f_2

/**
 * Passes the whole list in one call; an empty list is forwarded as it is.
 */
class DefaultSetExcludedGenres(private val repository: ExcludedGenreRepository) : SetExcludedGenres {

    /**
     * The returned list comes from the repository rather than echoing excludedGenres, so callers
     * should use the result.
     */
    override fun setExcludedGenres(token: AuthToken?, userId: Long, excludedGenres: List<Genre>): f_2<List<Genre>> =
            d0_2.w(repository.updateExcludedGenres(token, userId, excludedGenres), k0_2.a)

    companion object
}
