/*
 * Contract for syncing a user's genres for a given token, user id and hash, emitting UserGenres or
 * null.
 */
package com.lorvarix.library.domain.user.genre

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres

interface SyncUserGenres {

    fun syncUserGenres(token: AuthToken, userId: Long, hash: Long): Flow<UserGenres?>

}
