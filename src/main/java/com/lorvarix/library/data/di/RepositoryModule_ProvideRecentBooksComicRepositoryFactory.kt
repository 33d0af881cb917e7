/*
 * Produces a DefaultRecentBooksComicRepository from a remote and a cache source. It asks the
 * remote provider first and passes the two in remote-then-cache order.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.book.recent.comic.DefaultRecentBooksComicRepository
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicCacheDataSource
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteDataSource
import di.InjectProvider

/**
 * A new repository is built per get().
 */
class RepositoryModule_ProvideRecentBooksComicRepositoryFactory(private val remoteProvider: InjectProvider, private val cacheProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // Both providers are called before the constructor, so a failed cast on either leaves no
        // partly built repository.
        val remoteDataSource = remoteProvider.get() as RecentBooksComicRemoteDataSource
        val cacheDataSource = cacheProvider.get() as RecentBooksComicCacheDataSource

        return DefaultRecentBooksComicRepository(remoteDataSource, cacheDataSource)
    }

    companion object {
        /**
         * Static create() keeps the remote-then-cache parameter order.
         */
        @JvmStatic
        fun create(remoteProvider: InjectProvider, cacheProvider: InjectProvider) = RepositoryModule_ProvideRecentBooksComicRepositoryFactory(remoteProvider, cacheProvider)
    }
}
