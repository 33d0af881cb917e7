/*
 * Assembles a DefaultRecentsRepository from a remote and a cache data source. Both providers are
 * stored at construction and queried on every get(), so each call yields a new repository.
 */
package com.lorvarix.library.data.comic.recents.di

import com.lorvarix.library.data.cache.comic.recents.RecentsCacheDataSource
import com.lorvarix.library.data.comic.recents.DefaultRecentsRepository
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class RecentsRepositoryModule_ProvideRecentsRepositoryFactory(module: RecentsRepositoryModule, remoteProvider: Provider<RecentsRemoteDataSource>, cacheProvider: Factory<RecentsCacheDataSource>) : Factory<Any> {

    private val module: RecentsRepositoryModule
    private val remoteProvider: Provider<RecentsRemoteDataSource>
    private val cacheProvider: Provider<RecentsCacheDataSource>

    init {
        this.module = module
        this.remoteProvider = remoteProvider
        this.cacheProvider = cacheProvider
    }

    override fun get(): Any {
        // The remote source is fetched first and passed first, matching the order the repository
        // constructor takes them.
        return DefaultRecentsRepository(remoteProvider.get(), cacheProvider.get())
    }

}
