/*
 * Implements the genre repository by sending preference reads and writes to the cache source and
 * list requests to the remote source, running each upstream flow on Dispatchers.Default; the class
 * keeps no state beyond the two sources.
 */
package com.lorvarix.library.data.genre.detail

import com.lorvarix.library.data.cache.genre.detail.GenrePlusCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.GenrePlusPreference
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultGenrePlusRepository(
    private val remote: GenrePlusRemoteDataSource,
    private val cache: GenrePlusCacheDataSource
) : GenrePlusRepository {

    companion object {}

    /**
     * Nulls from the cache are dropped, so a collector sees nothing until a non-null preference is
     * emitted.
     */
    override fun getCachedGenrePlus(): Flow<GenrePlusPreference> = cache.loadPreference().filterNotNull().flowOn(Dispatchers.Default)

    /**
     * Despite the name, this saves the preference; each value the save flow emits becomes Unit,
     * hiding the cache's result from callers.
     */
    override fun getCachedGenrePlusByPreference(preference: GenrePlusPreference): Flow<Unit> =
        cache.savePreference(preference).map { }.flowOn(Dispatchers.Default)

    /**
     * All arguments pass through unchanged, and the element type stays unknown to callers.
     */
    override fun getRemoteGenrePlus(
        token: AuthToken, isAdult: Boolean, isFree: Boolean,
        genreId: String?, preference: GenrePlusPreference,
        offset: Int, limit: Int
    ): Flow<*> = remote.get(
        token, isAdult, isFree,
        genreId, preference,
        offset, limit
    ).flowOn(Dispatchers.Default)
}
