/*
 * Produces a DefaultComicEpisodeBookmarkCacheDataSource from two providers, one for the
 * bookmark-time DAO and one for the bookmark-settings DAO. get resolves both providers, casts
 * their results and passes them to the constructor with time first and settings second. create is
 * a static wrapper around this class's constructor.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.di

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkSettingsCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.bookmark.DefaultComicEpisodeBookmarkCacheDataSource
import di.InjectProvider

class ComicEpisodeBookmarkCacheDataSourceModule_ProvideComicEpisodeBookmarkCacheDataSourceFactory(private val module: ComicEpisodeBookmarkCacheDataSourceModule, private val daoTimeProvider: InjectProvider, private val daoSettingsProvider: InjectProvider) : InjectProvider {
    override fun get(): Any {
        // A provider that returns any other type throws ClassCastException on its cast, so
        // daoTimeProvider and daoSettingsProvider must not be swapped.
        val daoTime = daoTimeProvider.get() as ComicEpisodeBookmarkTimeCacheDataAccessObject
        val daoSettings = daoSettingsProvider.get() as ComicEpisodeBookmarkSettingsCacheDataAccessObject
        return DefaultComicEpisodeBookmarkCacheDataSource(daoTime, daoSettings)
    }

    companion object {
        @JvmStatic
        fun create(module: ComicEpisodeBookmarkCacheDataSourceModule, daoTimeProvider: InjectProvider, daoSettingsProvider: InjectProvider) = ComicEpisodeBookmarkCacheDataSourceModule_ProvideComicEpisodeBookmarkCacheDataSourceFactory(module, daoTimeProvider, daoSettingsProvider)
    }
}
