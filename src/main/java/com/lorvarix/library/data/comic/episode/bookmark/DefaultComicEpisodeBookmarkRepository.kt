/*
 * Stores bookmark settings and a nullable bookmark time through separate cache setters and
 * getters. Removing bookmarks means storing a null time, not calling a dedicated delete.
 */
package com.lorvarix.library.data.comic.episode.bookmark


import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkCacheDataSource
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * There is no remote source here, so every call goes to the cache. Each result passes through
 * flowOn with Dispatchers.IO.
 */
class DefaultComicEpisodeBookmarkRepository(
    private val cache: ComicEpisodeBookmarkCacheDataSource
) : ComicEpisodeBookmarkRepository {
    /**
     * Reads settings through cache.observeSettings, while getTime uses cache.getTime.
     */
    override fun getCachedBookmarks(): Flow<ComicEpisodeBookmarkSettings> = cache.observeSettings().flowOn(Dispatchers.IO)

    override fun cacheBookmarkTime(time: ComicEpisodeBookmarkTime?): Flow<*> = cache.setTime(time).flowOn(Dispatchers.IO)

    /**
     * Removal only writes a null time through setTime, so this call leaves the stored settings
     * untouched.
     */
    override fun removeCachedBookmarks(): Flow<*> = cache.setTime(null).flowOn(Dispatchers.IO)

    override fun cacheBookmarkSettings(settings: ComicEpisodeBookmarkSettings): Flow<*> = cache.saveSettings(
        settings
    ).flowOn(Dispatchers.IO)

    /**
     * This may emit null, matching the value that removeCachedBookmarks stores.
     */
    override fun getTime(): Flow<ComicEpisodeBookmarkTime?> = cache.getTime().flowOn(Dispatchers.IO)

    companion object
}
