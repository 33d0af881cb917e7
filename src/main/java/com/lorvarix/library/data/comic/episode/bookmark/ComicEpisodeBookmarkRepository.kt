/*
 * Declares storage for comic episode bookmark settings and an optional bookmark time.
 */
package com.lorvarix.library.data.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime

/**
 * [DefaultComicEpisodeBookmarkRepository]가 구현해야 하는 인터페이스.
 */
interface ComicEpisodeBookmarkRepository {

    fun cacheBookmarkSettings(settings: ComicEpisodeBookmarkSettings): Flow<*>

    /**
     * time is nullable; the default implementation clears the stored time by writing null.
     */
    fun cacheBookmarkTime(time: ComicEpisodeBookmarkTime?): Flow<*>

    fun getTime(): Flow<ComicEpisodeBookmarkTime?>

    fun removeCachedBookmarks(): Flow<*>

    fun getCachedBookmarks(): Flow<ComicEpisodeBookmarkSettings>
}
