/*
 * Room DAO for the genre-detail preference table: save replaces by primary key, load returns one
 * row or null, and clear empties the table.
 */
package com.lorvarix.library.data.cache.genre.detail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.genre.detail.model.GenreDetailPreferenceEntity

@Dao
interface GenreDetailCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(comicDetailEntity: GenreDetailPreferenceEntity)

    /**
     * Without ORDER BY, any row may come back if several exist.
     */
    @Query("SELECT * FROM GenreDetailPreferenceEntities LIMIT 1")
    suspend fun load(): GenreDetailPreferenceEntity?

    @Query("DELETE FROM GenreDetailPreferenceEntities")
    suspend fun clear()
}
