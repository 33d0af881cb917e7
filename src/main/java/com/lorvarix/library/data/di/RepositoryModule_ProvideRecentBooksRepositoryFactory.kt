/*
 * Builds a DefaultRecentBooksRepository from a cache source alone on each get(); no remote
 * provider is involved.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.book.recent.DefaultRecentBooksRepository
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataSource
import di.InjectProvider

class RepositoryModule_ProvideRecentBooksRepositoryFactory(private val cacheProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // The cast throws ClassCastException if the provider was wired to something other than
        // RecentBooksCacheDataSource.
        val cacheDataSource = cacheProvider.get() as RecentBooksCacheDataSource

        return DefaultRecentBooksRepository(cacheDataSource)
    }

    companion object {
        @JvmStatic
        fun create(cacheProvider: InjectProvider) = RepositoryModule_ProvideRecentBooksRepositoryFactory(cacheProvider)
    }
}
