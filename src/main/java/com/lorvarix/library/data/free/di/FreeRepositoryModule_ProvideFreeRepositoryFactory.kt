/*
 * Each get() call builds a new DefaultFreeRepository from the remote data source and then the
 * cache data source, fetched from their providers in that order. Of the two providers, only the
 * cache one is taken as a dagger Factory; it is held as a javax Provider.
 */
package com.lorvarix.library.data.free.di

import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import com.lorvarix.library.data.free.DefaultFreeRepository
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class FreeRepositoryModule_ProvideFreeRepositoryFactory(private val module: FreeRepositoryModule,
                                                        private val remoteProvider: Provider<FreeRemoteDataSource>,
                                                        cacheProvider: Factory<FreeCacheDataSource>) : Factory<DefaultFreeRepository> {
    private val cacheProvider: Provider<FreeCacheDataSource> = cacheProvider

    override fun get(): DefaultFreeRepository {
        return DefaultFreeRepository(remoteProvider.get(), cacheProvider.get())
    }
}
