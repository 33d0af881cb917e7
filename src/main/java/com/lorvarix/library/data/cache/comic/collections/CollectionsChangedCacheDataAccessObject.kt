/*
 * Room DAO for the collections-changed table; writes replace rows with the same key, and one
 * delete clears the table.
 */
package com.lorvarix.library.data.cache.comic.collections

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionsChangedCacheDataAccessObject {

    /**
     * Re-emits on every write to the table. When there are several rows, only the first one read
     * is emitted, and null when the table is empty.
     */
    @Query("SELECT * FROM CollectionsChangedEntities")
    fun observeChanged(): Flow<CollectionsChangedEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChanged(collectionsChanged: CollectionsChangedEntity)

    @Query("DELETE FROM CollectionsChangedEntities")
    suspend fun deleteAllChanged()

}
