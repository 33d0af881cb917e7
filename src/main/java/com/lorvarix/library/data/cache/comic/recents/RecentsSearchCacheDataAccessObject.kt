/*
 * Room DAO for recent searches keyed by an Int hash: observe one entry or null, find, insert, and
 * clear.
 */
package com.lorvarix.library.data.cache.comic.recents

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity

@Dao
interface RecentsSearchCacheDataAccessObject {

    fun observeSearch(hash: Int): Flow<RecentsSearchEntity?>

    suspend fun find(hash: Int)

    suspend fun insert(entity: RecentsSearchEntity)

    suspend fun clear()
}
