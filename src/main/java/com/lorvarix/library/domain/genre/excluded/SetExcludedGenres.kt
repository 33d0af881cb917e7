package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow as f_2

interface SetExcludedGenres {

    /**
     * Returns a list of genres alongside accepting one, so callers can take the stored result.
     */
    fun setExcludedGenres(token: AuthToken, userId: Long, excludedGenres: List<Genre>): f_2<List<Genre>>
}
