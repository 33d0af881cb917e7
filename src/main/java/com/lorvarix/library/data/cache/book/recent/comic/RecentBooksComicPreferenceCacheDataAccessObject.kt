/*
 * Room DAO over the RecentBooksComicPreferenceEntities table, keyed by the authority string:
 * insert writes or overwrites a row, findOrder reads that row's stored order string, and deleteAll
 * empties the table.
 */
package com.lorvarix.library.data.cache.book.recent.comic

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity

@Dao
interface RecentBooksComicPreferenceCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity : RecentBooksComicPreferenceEntity)

    /**
     * Returns null when no row matches the authority.
     */
    @Query("SELECT preference_order FROM RecentBooksComicPreferenceEntities WHERE preference_authority = :authority")
    suspend fun findOrder(authority: String): String?

    @Query("DELETE FROM RecentBooksComicPreferenceEntities")
    suspend fun deleteAll()

}
