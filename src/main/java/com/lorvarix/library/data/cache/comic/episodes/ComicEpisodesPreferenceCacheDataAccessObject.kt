/*
 * Declares the Room operations on the episodes order preference table: a flow of its first row,
 * null when the table is empty; an insert that replaces any clashing row; and a delete of every
 * row.
 */
package com.lorvarix.library.data.cache.comic.episodes

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episodes.model.ComicEpisodesPreferenceEntity

@Dao
interface ComicEpisodesPreferenceCacheDataAccessObject {

    @Query("SELECT * FROM ComicEpisodesPreferenceEntities")
    fun observePreferences(): Flow<ComicEpisodesPreferenceEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ComicEpisodesPreferenceEntity)

    @Query("DELETE FROM ComicEpisodesPreferenceEntities")
    suspend fun deleteAll()

}
