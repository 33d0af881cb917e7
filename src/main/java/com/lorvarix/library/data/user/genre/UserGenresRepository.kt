/*
 * Contract for suspend access to genres; in DefaultUserGenresRepository, userId keys the remote
 * calls and id keys the cache.
 */
package com.lorvarix.library.data.user.genre

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres

interface UserGenresRepository {
    suspend fun sync(token: AuthToken, userId: Long, id: Long): UserGenres?
    suspend fun setTemplate(token: AuthToken, userId: Long, id: Long, templateId: Long): UserGenres?
    suspend fun set(token: AuthToken, userId: Long, id: Long, genreIds: List<Long>): UserGenres?
    suspend fun remove(): Boolean
}
