/*
 * Room data-access contract for the single cached free preference row: read it, write it with
 * replacement, or empty the table.
 */
package com.lorvarix.library.data.cache.free

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity

@Dao
interface FreeCacheDataAccessObject {

    /**
     * Matches the row keyed 1, the FreePreferenceEntity.ID value; load returns null when no row
     * exists.
     */
    @Query(
        "SELECT * FROM FreePreferenceEntities " +
                "WHERE preference_id LIKE 1"
    )
    suspend fun load(): FreePreferenceEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: FreePreferenceEntity)

    @Query("DELETE FROM FreePreferenceEntities")
    suspend fun clear()

}
