/*
 * Room DAO over the navigation table. Insert replaces a row on a key clash, delete clears the
 * table, and reads come either as a one-shot suspend call or as an observed Flow.
 */
package com.lorvarix.library.data.cache.main

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.main.model.MainNavigationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MainNavigationCacheDataAccessObject {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: MainNavigationEntity)

    @Query("DELETE FROM MainNavigationEntities")
    suspend fun delete()

    /**
     * Null when the table holds no row.
     */
    @Query("SELECT * FROM MainNavigationEntities")
    suspend fun getNavigation(): MainNavigationEntity?

    @Query("SELECT * FROM MainNavigationEntities")
    fun observe(): Flow<MainNavigationEntity?>
}
