package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.recents.RecentsCacheDataSource
import com.lorvarix.library.data.comic.recents.DefaultRecentsRepository
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteDataSource
import di.InjectProvider

/**
 * Each get() creates a new repository, so both providers must be initialized before it runs.
 */
class RepositoryModule_ProvideRecentsRepositoryFactory : InjectProvider {

    private lateinit var remoteProvider: InjectProvider
    private lateinit var cacheProvider: InjectProvider

    override fun get(): Any {
        val remoteDataSource = remoteProvider.get() as RecentsRemoteDataSource
        val cacheDataSource = cacheProvider.get() as RecentsCacheDataSource

        // Remote is passed before cache, which is the order this constructor takes.
        return DefaultRecentsRepository(remoteDataSource, cacheDataSource)
    }
}
