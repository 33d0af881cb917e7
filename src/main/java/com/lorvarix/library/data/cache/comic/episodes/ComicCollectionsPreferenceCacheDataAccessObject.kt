/*
 * Declares the Room operations on the collections order preference table: a flow of its first row,
 * null when the table is empty; an insert that replaces any clashing row; and a delete of every
 * row.
 */
package com.lorvarix.library.data.cache.comic.episodes

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episodes.model.ComicCollectionsPreferenceEntity

@Dao
interface ComicCollectionsPreferenceCacheDataAccessObject {

    @Query("SELECT * FROM ComicCollectionsPreferenceEntities")
    fun observePreferences(): Flow<ComicCollectionsPreferenceEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ComicCollectionsPreferenceEntity)

    @Query("DELETE FROM ComicCollectionsPreferenceEntities")
    suspend fun deleteAll()

}
