/*
 * Declares a cache of excluded genres. Every operation returns a Flow: a cached read, a read and a
 * write that each take an AuthToken, a clear, and a Boolean visibility stream.
 */
package com.lorvarix.library.data.cache.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

interface ExcludedGenreCacheDataSource {

    fun getCachedExcludedGenres(): Flow<List<Genre>>

    fun setExcludedGenres(token: AuthToken, genres: List<Genre>): Flow<List<Genre>>

    fun getExcludedGenres(token: AuthToken): Flow<List<Genre>>

    fun clear(): Flow<Unit>

    fun getVisibility(): Flow<Boolean>
}
