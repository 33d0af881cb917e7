/*
 * Builds a DefaultGenreRepository from a genre cache source and a genre remote source, each taken
 * from its own provider. Every get() call asks both providers again, cache first and then remote,
 * so whether instances are shared depends on those providers.
 */
package com.lorvarix.library.data.genre.di

import com.lorvarix.library.data.cache.genre.GenreCacheDataSource
import com.lorvarix.library.data.genre.DefaultGenreRepository
import com.lorvarix.library.data.remote.genre.GenreRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class GenreRepositoryModule_ProvideGenreRepositoryFactory(
    private val module: GenreRepositoryModule,
    cacheProvider: Provider<GenreCacheDataSource>,
    remoteProvider: Factory<GenreRemoteDataSource>
) : Factory<DefaultGenreRepository> {
    private val cacheProvider: Provider<GenreCacheDataSource> = cacheProvider
    /**
     * The remote source arrives typed as Factory and is kept as its Provider supertype.
     */
    private val remoteProvider: Provider<GenreRemoteDataSource> = remoteProvider
    override fun get(): DefaultGenreRepository {
        return DefaultGenreRepository(
            cacheProvider.get(),
            remoteProvider.get()
        )
    }
}
