package com.lorvarix.library.data.cache.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime

/**
 * This is cache access for the latest reading-time bookmark and the bookmark settings. getTime may
 * emit null; setTime(null) clears the stored time.
 */
interface ComicEpisodeBookmarkCacheDataSource {

    fun getTime(): Flow<ComicEpisodeBookmarkTime?>

    fun setTime(bookmarkTime: ComicEpisodeBookmarkTime?): Flow<ComicEpisodeBookmarkTime?>

    fun observeSettings(): Flow<ComicEpisodeBookmarkSettings>

    fun saveSettings(entity: ComicEpisodeBookmarkSettings): Flow<ComicEpisodeBookmarkSettings>
}
