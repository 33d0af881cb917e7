/*
 * Contract for the recents cache: observe changed comics and searches keyed by hash, store them,
 * and read or write the list preference. Both setters return map flows that re-emit the written
 * value for each element of their source.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import kotlinx.coroutines.flow.Flow

interface RecentsCacheDataSource {

    fun getStateRecentsChanged(): Flow<String>
    fun initializeRecentsSearch(hash: Int): Flow<Int>
    fun getStateRecentsSearch(hash: Int): Flow<String?>
    fun setRecentsChanged(comicId: String): Flow<String>
    fun setRecentsSearch(hash: Int, query: String)
            : DefaultRecentsCacheDataSourceSetRecentsSearchMap
    fun getRecentsPreference(): Flow<RecentsPreference>
    fun setRecentsPreference(preference: RecentsPreference)
            : DefaultRecentsCacheDataSourceSetRecentsPreferenceMap
}
