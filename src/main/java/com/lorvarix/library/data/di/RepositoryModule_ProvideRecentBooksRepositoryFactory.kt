package com.lorvarix.library.data.di

import com.lorvarix.library.data.book.recent.DefaultRecentBooksRepository
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataSource
import di.InjectProvider

/**
 * This one needs only a cache provider, and it must be set before get().
 */
class RepositoryModule_ProvideRecentBooksRepositoryFactory : InjectProvider {

    private lateinit var cacheProvider: InjectProvider

    override fun get(): Any {
        val cacheDataSource = cacheProvider.get() as RecentBooksCacheDataSource

        return DefaultRecentBooksRepository(cacheDataSource)
    }
}
