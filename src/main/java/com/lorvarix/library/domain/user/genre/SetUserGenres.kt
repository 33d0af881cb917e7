/*
 * Contract for replacing a user's genres with the given genre ids, emitting the resulting
 * UserGenres or null.
 */
package com.lorvarix.library.domain.user.genre

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres

interface SetUserGenres {

    fun setUserGenres(
            token: AuthToken,
            userId: Long,
            hash: Long,
            genres: ArrayList<Long>
    ): Flow<UserGenres?>

}
