/*
 * Dagger factory that supplies a genre repository by taking one remote and one cache data source
 * from their providers and passing them to the module. The providers are read only when get()
 * runs, not at construction, so the sources need not exist when the factory is built.
 */
package com.lorvarix.library.data.genre.detail.di

import com.lorvarix.library.data.cache.genre.detail.GenrePlusCacheDataSource
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteDataSource

import dagger.internal.Factory

import javax.inject.Provider

class GenrePlusRepositoryModule_ProvideGenrePlusRepositoryFactory(
    private val module: GenrePlusRepositoryModule,
    private val genrePlusRemoteDataSourceProvider: Provider<GenrePlusRemoteDataSource>,
    private val genrePlusCacheDataSourceProvider: Provider<GenrePlusCacheDataSource>
) : Factory<GenrePlusRepository> {

    /**
     * Each call asks both providers again and builds a new repository through the module.
     */
    override fun get(): GenrePlusRepository {
        return module.provideGenrePlusRepository(
            genrePlusRemoteDataSourceProvider.get(),
            genrePlusCacheDataSourceProvider.get()
        )
    }
}
