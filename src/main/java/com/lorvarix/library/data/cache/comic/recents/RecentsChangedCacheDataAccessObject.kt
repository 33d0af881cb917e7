/*
 * Room DAO for the recents-changed table: insert an entry, observe the current entry or null, and
 * clear the table.
 */
package com.lorvarix.library.data.cache.comic.recents

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity

@Dao
interface RecentsChangedCacheDataAccessObject {

    suspend fun insert(entity: RecentsChangedEntity)

    fun observe(): Flow<RecentsChangedEntity?>

    suspend fun clear()
}
