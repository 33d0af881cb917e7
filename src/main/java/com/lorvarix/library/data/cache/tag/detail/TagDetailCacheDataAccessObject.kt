/*
 * Declares the Room DAO for tag detail preferences. It has an insert that replaces any row with
 * the same primary key, a read of the row with preference_id 1 that yields null when that row is
 * absent, and a delete of every row in the table.
 */
package com.lorvarix.library.data.cache.tag.detail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity

@Dao
public interface TagDetailCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(preference: TagDetailPreferenceEntity)

    @Query("SELECT * from TagDetailPreferenceEntities WHERE preference_id = 1")
    suspend fun getPreference(): TagDetailPreferenceEntity?

    @Query("DELETE FROM TagDetailPreferenceEntities")
    suspend fun deleteAll()
}
