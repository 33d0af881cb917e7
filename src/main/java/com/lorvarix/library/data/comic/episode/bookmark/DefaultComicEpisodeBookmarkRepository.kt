package com.lorvarix.library.data.comic.episode.bookmark

import kotlinx.coroutines.Dispatchers as O_2

import kotlinx.coroutines.flow.Flow as i
import Xg.s_2

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkCacheDataSource
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime

/**
 * There is no remote source here, so every call goes to the cache. Each result passes through
 * s_2.z with O_2.a.
 */
class DefaultComicEpisodeBookmarkRepository(
    private val cache: ComicEpisodeBookmarkCacheDataSource
) : ComicEpisodeBookmarkRepository {
    override fun getCachedBookmarks(): i<*> = s_2.z(cache.observeSettings(), O_2.a)

    override fun cacheBookmarkTime(time: ComicEpisodeBookmarkTime?): i<*> = s_2.z(cache.saveTime(time),
        O_2.a)

    override fun removeCachedBookmarks(): i<*> = s_2.z(cache.observeTime(), O_2.a)

    /**
     * Nullable settings and time are forwarded unchanged, so any handling of null happens in the
     * cache data source.
     */
    override fun cacheBookmarkSettings(settings: ComicEpisodeBookmarkSettings?): i<*> = s_2.z(cache.saveSettings(
        settings
    ), O_2.a)

    override fun getTime(): i<*> = s_2.z(cache.getTime(), O_2.a)

    companion object
}
