package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity

@Dao
interface ComicEpisodePreferenceCacheDataAccessObject {
    /**
     * With REPLACE, a preference with an existing key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(preference: ComicEpisodePreferenceEntity)

    /**
     * Unlike the other calls here this method is not suspend. It returns a Flow for rows whose
     * preference alias equals alias.
     */
    @Query("SELECT * FROM ComicEpisodePreferenceEntities WHERE comic_episode_preference_alias = :alias")
    fun getPreference(alias: String): Flow<ComicEpisodePreferenceEntity?>
}
