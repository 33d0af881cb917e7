/*
 * Room access to the rental preference table, read only through the row whose preference_id is 0.
 */
package com.lorvarix.library.data.cache.comic.rental

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.rental.model.RentalsPreferenceEntity

@Dao
interface RentalsPreferenceCacheDataAccessObject {

    /**
     * Returns null until a row with id 0 exists, such as right after clear.
     */
    @Query(value = "SELECT * FROM RentalsPreferenceEntities WHERE preference_id = 0")
    suspend fun getPreference(): RentalsPreferenceEntity?

    @Query(value = "DELETE FROM RentalsPreferenceEntities")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(rentalsPreferenceEntity: RentalsPreferenceEntity)
}
