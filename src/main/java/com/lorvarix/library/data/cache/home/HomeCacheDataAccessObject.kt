/*
 * Room DAO for the last viewed comic table: the read looks only at the row whose home_curations_id
 * is 1 and gives null when it is absent, and an insert replaces any row that already has the same
 * id.
 */
package com.lorvarix.library.data.cache.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity

@Dao
interface HomeCacheDataAccessObject {

    @Query("SELECT * FROM HomeCurationsLastViewedComicEntities WHERE home_curations_id = 1")
    suspend fun getHomeCurationsLastViewedComicId() : HomeCurationsLastViewedComicEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(homeCurationsLastViewedComicEntity: HomeCurationsLastViewedComicEntity)

    @Query("DELETE FROM HomeCurationsLastViewedComicEntities WHERE home_curations_id != 1")
    suspend fun deleteAll()

}
