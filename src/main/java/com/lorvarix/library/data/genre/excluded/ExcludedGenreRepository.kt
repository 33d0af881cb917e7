/*
 * Declares the operations on an excluded-genre list, each returning a Flow except
 * clearExcludedGenres, which returns nothing; fetch and clear take a CoroutineScope supplied by
 * the caller.
 */
package com.lorvarix.library.data.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

/**
 * Contract for the excluded-genre list.
 */
interface ExcludedGenreRepository {
    fun isEnabled(): Flow<Boolean>
    fun getExcludedGenres(): Flow<Unit>
    fun fetchExcludedGenres(scope: CoroutineScope, token: AuthToken, forceUpdate: Long): Flow<List<Genre>>
    fun clearExcludedGenres(scope: CoroutineScope)
    /**
     * Update and load both need a token and a store id; update also takes the genre list.
     */
    fun updateExcludedGenres(
        token: AuthToken,
        storeId: Long,
        genres: List<Genre>
    ): Flow<List<Genre>>

    fun loadExcludedGenres(
        token: AuthToken,
        storeId: Long
    ): Flow<List<Genre>>
}
