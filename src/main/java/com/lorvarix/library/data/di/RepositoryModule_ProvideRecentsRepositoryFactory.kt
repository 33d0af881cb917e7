/*
 * Assembles a DefaultRecentsRepository from a remote and a cache source. get() resolves remote
 * first and passes both remote-first, the order create() also takes.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.recents.RecentsCacheDataSource
import com.lorvarix.library.data.comic.recents.DefaultRecentsRepository
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteDataSource
import di.InjectProvider

class RepositoryModule_ProvideRecentsRepositoryFactory(private val remoteProvider: InjectProvider, private val cacheProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // The casts restore the types lost by get() returning Any; a wrong binding throws
        // ClassCastException before construction.
        val remoteDataSource = remoteProvider.get() as RecentsRemoteDataSource
        val cacheDataSource = cacheProvider.get() as RecentsCacheDataSource

        return DefaultRecentsRepository(remoteDataSource, cacheDataSource)
    }

    companion object {
        @JvmStatic
        fun create(remoteProvider: InjectProvider, cacheProvider: InjectProvider) = RepositoryModule_ProvideRecentsRepositoryFactory(remoteProvider, cacheProvider)
    }
}
