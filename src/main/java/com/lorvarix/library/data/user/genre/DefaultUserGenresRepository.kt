/*
 * Keeps a user's genres in a cache keyed by id, reading and changing them through the remote
 * source keyed by userId. Each non-null remote result goes to cache.set under id, and what
 * cache.set returns is passed back; a null remote result skips the cache and yields null.
 */
package com.lorvarix.library.data.user.genre

import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteDataSource

internal class DefaultUserGenresRepository(private val cache: UserGenresCacheDataSource, private val remote: UserGenresRemoteDataSource) : UserGenresRepository {
    override suspend fun sync(token: AuthToken, userId: Long, id: Long): UserGenres? {
        // A cache hit returns at once with no remote call.
        cache.get(id)?.also { return it }
        return remote.get(token, userId)?.let { cache.set(id, it) }
    }

    override suspend fun setTemplate(token: AuthToken, userId: Long, id: Long, templateId: Long): UserGenres? {
        return remote.setTemplate(token, userId, templateId)?.let { cache.set(id, it) }
    }

    override suspend fun set(token: AuthToken, userId: Long, id: Long, genreIds: List<Long>): UserGenres? {
        // The remote call takes genre ids as strings, so 12L is sent as "12".
        return remote.set(token, userId, genreIds.map { it.toString() })?.let { cache.set(id, it) }
    }

    override suspend fun remove(): Boolean {
        // Clears the cached genres.
        cache.set(-1L, null)
        // The result is true whatever cache.set does.
        return true
    }

    companion object
}
