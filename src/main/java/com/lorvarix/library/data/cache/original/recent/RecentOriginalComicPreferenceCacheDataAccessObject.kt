/*
 * Room DAO for the per-authority comic preferences, from which Room generates the implementation.
 * Saving again with a conflicting key overwrites the old row instead of failing, and deleteAll
 * clears every authority at once.
 */
package com.lorvarix.library.data.cache.original.recent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalComicPreferenceEntity

@Dao
interface RecentOriginalComicPreferenceCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: RecentOriginalComicPreferenceEntity)

    /**
     * Yields null when no row has this authority. If several rows matched, only the first would be
     * read.
     */
    @Query("SELECT * FROM RecentOriginalComicPreferenceEntities WHERE preference_authority = :authority")
    suspend fun getByAuthority(authority: String): RecentOriginalComicPreferenceEntity?

    @Query("DELETE FROM RecentOriginalComicPreferenceEntities")
    suspend fun deleteAll()
}
