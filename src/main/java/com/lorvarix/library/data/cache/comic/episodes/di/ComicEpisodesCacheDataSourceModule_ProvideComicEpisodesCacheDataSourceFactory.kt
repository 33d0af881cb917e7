/*
 * Builds a new DefaultComicEpisodesCacheDataSource on every get() call, with no caching. It pulls
 * the episodes DAO and the collections DAO from two injected providers, casts each one to its
 * type, and passes them to the constructor in that order.
 */
package com.lorvarix.library.data.cache.comic.episodes.di

import com.lorvarix.library.data.cache.comic.episodes.ComicCollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episodes.DefaultComicEpisodesCacheDataSource
import di.InjectProvider

internal class ComicEpisodesCacheDataSourceModule_ProvideComicEpisodesCacheDataSourceFactory(private val daoEpisodesProvider: InjectProvider, private val daoCollectionsProvider: InjectProvider, private val module: ComicEpisodesCacheDataSourceModule) : InjectProvider {

    override fun get(): Any {
        // Provider order matters here. The first provider must yield the episodes DAO and the
        // second the collections DAO; if they are swapped, the casts fail with ClassCastException.
        val daoEpisodes = daoEpisodesProvider.get() as ComicEpisodesPreferenceCacheDataAccessObject
        val daoCollections = daoCollectionsProvider.get() as ComicCollectionsPreferenceCacheDataAccessObject
        return DefaultComicEpisodesCacheDataSource(daoEpisodes, daoCollections)
    }

    companion object {
        @JvmStatic
        fun create(daoEpisodesProvider: InjectProvider, daoCollectionsProvider: InjectProvider, module: ComicEpisodesCacheDataSourceModule) = ComicEpisodesCacheDataSourceModule_ProvideComicEpisodesCacheDataSourceFactory(daoEpisodesProvider, daoCollectionsProvider, module)
    }
}
