/*
 * Declares the genre operations: reading the cached preference, storing a new one, and fetching
 * the remote list for a genre, filtered by flags and preference, sliced by offset and limit.
 */
package com.lorvarix.library.data.genre.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.GenrePlusPreference

import kotlinx.coroutines.flow.Flow

interface GenrePlusRepository {

    fun getCachedGenrePlus(): Flow<GenrePlusPreference>

    fun getCachedGenrePlusByPreference(preference: GenrePlusPreference): Flow<Unit>

    fun getRemoteGenrePlus(
        token: AuthToken, isAdult: Boolean, isFree: Boolean,
        genreId: String?, preference: GenrePlusPreference,
        offset: Int, limit: Int
    ): Flow<*>
}
