/*
 * Declares the Room queries for the tab stored per locale key: write one row, read at most one row
 * or null, or delete all rows.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.search.model.TagSearchTabPreferenceEntity

@Dao
interface TagSearchTabPreferenceCacheDataAccessObject {

    /**
     * REPLACE means a second insert with the same key overwrites the stored tab instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(TagSearchTabPreferenceEntity: TagSearchTabPreferenceEntity)

    @Query("SELECT * FROM TagSearchTabPreferenceEntities WHERE preference_language_with_country = :languageWithCountry LIMIT 1")
    suspend fun getTab(languageWithCountry: String): TagSearchTabPreferenceEntity?

    @Query("DELETE FROM TagSearchTabPreferenceEntities")
    suspend fun clear()
}
