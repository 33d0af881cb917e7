/*
 * Room DAO for search queries keyed by an Int hash, with deletes for one hash or for the whole
 * table.
 */
package com.lorvarix.library.data.cache.comic.collections

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionsSearchCacheDataAccessObject {

    /**
     * Emits the row for hash, or null when there is none. Equal consecutive results are dropped,
     * so writes that leave this hash's row unchanged do not re-emit.
     */
    @Query("SELECT * FROM CollectionsSearchEntities WHERE search_hash = :hash")
    fun observeSearch(hash: Int): Flow<CollectionsSearchEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearch(search: CollectionsSearchEntity): Unit

    @Query("DELETE FROM CollectionsSearchEntities WHERE search_hash = :hash")
    suspend fun deleteSearch(hash: Int)

    @Query("DELETE FROM CollectionsSearchEntities")
    suspend fun deleteAllSearch()

}
