/*
 * Room DAO for the single collections preference row. Reads and deletes target
 * CollectionsPreferenceEntity.ID, and an insert replaces any row with the same key.
 */
package com.lorvarix.library.data.cache.comic.collections

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity

@Dao
interface CollectionsPreferenceCacheDataAccessObject {

    /**
     * Returns null until a preference row has been inserted.
     */
    @Query("SELECT * FROM CollectionsPreferenceEntities WHERE preference_id = ${CollectionsPreferenceEntity.ID}")
    suspend fun getPreference(): CollectionsPreferenceEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(preference: CollectionsPreferenceEntity): Unit

    @Query("DELETE FROM CollectionsPreferenceEntities WHERE preference_id = ${CollectionsPreferenceEntity.ID}")
    suspend fun deletePreference()

}
