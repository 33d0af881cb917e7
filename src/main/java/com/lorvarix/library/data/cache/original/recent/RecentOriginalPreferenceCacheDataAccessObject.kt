/*
 * Room DAO for the recent-original preference rows. observeAll streams the whole table, insert
 * overwrites on a key conflict, and deleteAll empties it. Room builds the implementation from
 * these annotations.
 */
package com.lorvarix.library.data.cache.original.recent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalPreferenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentOriginalPreferenceCacheDataAccessObject {

    @Query("SELECT * FROM RecentOriginalPreferenceEntities")
    fun observeAll(): Flow<List<RecentOriginalPreferenceEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: RecentOriginalPreferenceEntity)

    @Query("DELETE FROM RecentOriginalPreferenceEntities")
    suspend fun deleteAll()
}
