/*
 * Builds a DefaultHomeRepository from a home cache source and a home remote source, each taken
 * from its own provider. Every get() call queries both providers again, cache before remote, so
 * any sharing of instances depends on those providers.
 */
package com.lorvarix.library.data.home.di

import com.lorvarix.library.data.cache.home.HomeCacheDataSource
import com.lorvarix.library.data.home.DefaultHomeRepository
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class HomeRepositoryModule_ProvideHomeRepositoryFactory(
    private val module: HomeRepositoryModule,
    cacheProvider: Provider<HomeCacheDataSource>,
    remoteProvider: Factory<HomeRemoteDataSource>
) : Factory<DefaultHomeRepository> {
    private val cacheProvider: Provider<HomeCacheDataSource> = cacheProvider
    /**
     * The remote source comes in as a Factory and is stored under its Provider supertype.
     */
    private val remoteProvider: Provider<HomeRemoteDataSource> = remoteProvider
    override fun get(): DefaultHomeRepository {
        return DefaultHomeRepository(
            cacheProvider.get(),
            remoteProvider.get()
        )
    }
}
