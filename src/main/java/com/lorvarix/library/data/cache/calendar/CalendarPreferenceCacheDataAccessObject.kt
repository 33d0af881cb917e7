/*
 * Room DAO for one calendar preference row. Each query targets the row whose id is
 * CalendarPreferenceEntity.ID, and an insert overwrites any row with the same key.
 */
package com.lorvarix.library.data.cache.calendar

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.calendar.model.CalendarPreferenceEntity

@Dao
interface CalendarPreferenceCacheDataAccessObject {

    /**
     * Returns null until a preference row has been inserted.
     */
    @Query("SELECT * FROM CalendarPreferenceEntities WHERE preference_id = ${CalendarPreferenceEntity.ID}")
    suspend fun getPreference(): CalendarPreferenceEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(preference: CalendarPreferenceEntity): Unit

    @Query("DELETE FROM CalendarPreferenceEntities WHERE preference_id = ${CalendarPreferenceEntity.ID}")
    suspend fun deletePreference()

}
