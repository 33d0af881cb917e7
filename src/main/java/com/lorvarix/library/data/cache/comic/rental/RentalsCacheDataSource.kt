/*
 * Contract for caching rental list preferences and per-search query text keyed by an integer hash,
 * each operation exposed as a Flow.
 */
package com.lorvarix.library.data.cache.comic.rental

import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import kotlinx.coroutines.flow.Flow

interface RentalsCacheDataSource {

    fun getPreference(): Flow<RentalsPreference>
    fun setPreference(preference: RentalsPreference): Flow<RentalsPreference>

    fun initializeSearch(hash: Int): Flow<Int>
    fun setSearch(hash: Int, query: String): Flow<String>
    fun getStateSearch(hash: Int): Flow<String>
}
