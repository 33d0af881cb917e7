package com.lorvarix.library.data.cache.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime

/**
 * This is cache access for the latest reading-time bookmark and the bookmark settings. getTime may
 * emit null, while observeTime is typed non-null.
 */
interface ComicEpisodeBookmarkCacheDataSource {

    fun getTime(): Flow<ComicEpisodeBookmarkTime?>

    fun observeTime(): Flow<ComicEpisodeBookmarkTime>

    fun saveTime(entity: ComicEpisodeBookmarkTime): Flow<Unit>

    fun observeSettings(): Flow<ComicEpisodeBookmarkSettings>

    fun saveSettings(entity: ComicEpisodeBookmarkSettings): Flow<Unit>
}
