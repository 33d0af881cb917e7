/*
 * Room access to the single explore-detail preference row: it reads the row by the fixed id,
 * writes it with replace-on-conflict and clears the table.
 */
package com.lorvarix.library.data.cache.explore.detail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity

@Dao
interface ExploreDetailCacheDataAccessObject {
    /**
     * Returns null when no row with id ID exists, for example before the first insert or after
     * deleteAll.
     */
    @Query("SELECT * FROM ExploreDetailPreferenceEntities WHERE preference_id = ${ExploreDetailPreferenceEntity.ID}")
    suspend fun getPreference(): ExploreDetailPreferenceEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(preference: ExploreDetailPreferenceEntity)

    @Query("DELETE FROM ExploreDetailPreferenceEntities")
    suspend fun deleteAll()
}
