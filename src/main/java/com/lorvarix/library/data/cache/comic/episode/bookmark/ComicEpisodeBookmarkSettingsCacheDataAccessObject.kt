/*
 * Declares the cache operations for bookmark settings: a suspend read, insert and delete-all, plus
 * an observable stream that yields null while no row exists.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

import androidx.room.Dao

import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkSettingsEntity

@Dao
interface ComicEpisodeBookmarkSettingsCacheDataAccessObject {
    suspend fun getSettings(): ComicEpisodeBookmarkSettingsEntity?

    fun observeSettings(): Flow<ComicEpisodeBookmarkSettingsEntity?>

    suspend fun insertSettings(entity: ComicEpisodeBookmarkSettingsEntity)

    suspend fun deleteSettings()
}
