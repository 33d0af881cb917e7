/*
 * Creates a DefaultRecentOriginalRepository on each get() from a cache source and a remote source.
 * It pulls them from the providers in that order and passes them cache-first.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.original.recent.RecentOriginalCacheDataSource
import com.lorvarix.library.data.original.recent.DefaultRecentOriginalRepository
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteDataSource
import di.InjectProvider

class RepositoryModule_ProvideRecentOriginalRepositoryFactory(private val cacheProvider: InjectProvider, private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // Each cast throws ClassCastException on a mismatched provider, so wiring must follow the
        // cache, remote order of create().
        val cacheDataSource = cacheProvider.get() as RecentOriginalCacheDataSource
        val remoteDataSource = remoteProvider.get() as RecentOriginalRemoteDataSource

        return DefaultRecentOriginalRepository(cacheDataSource, remoteDataSource)
    }

    companion object {
        @JvmStatic
        fun create(cacheProvider: InjectProvider, remoteProvider: InjectProvider) = RepositoryModule_ProvideRecentOriginalRepositoryFactory(cacheProvider, remoteProvider)
    }
}
