/*
 * Room DAO for the library preference table. Inserts replace any row with the same key, deleteAll
 * empties the table, and observePreferences streams the first row, or null while the table is
 * empty.
 */
package com.lorvarix.library.data.cache.comic.library

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LibraryCacheDataAccessObject {

    /**
     * With REPLACE, inserting a row whose preference_id already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(preference: LibraryPreferenceEntity)

    @Query("DELETE FROM LibraryPreferenceEntities")
    suspend fun deleteAll()

    @Query("SELECT * FROM LibraryPreferenceEntities LIMIT 1")
    fun observePreferences(): Flow<LibraryPreferenceEntity?>
}
