package com.lorvarix.library.data.di

import com.lorvarix.library.data.book.recent.comic.DefaultRecentBooksComicRepository
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicCacheDataSource
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteDataSource
import di.InjectProvider

/**
 * A new repository is built per get(). Both providers must be assigned first, or lateinit access
 * throws.
 */
class RepositoryModule_ProvideRecentBooksComicRepositoryFactory : InjectProvider {

    private lateinit var remoteProvider: InjectProvider
    private lateinit var cacheProvider: InjectProvider

    override fun get(): Any {
        val remoteDataSource = remoteProvider.get() as RecentBooksComicRemoteDataSource
        val cacheDataSource = cacheProvider.get() as RecentBooksComicCacheDataSource

        // Remote is passed before cache here, the reverse of the Ranking and Main factories.
        return DefaultRecentBooksComicRepository(remoteDataSource, cacheDataSource)
    }
}
