package com.lorvarix.library.data.genre.detail.di

import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataSource
import com.lorvarix.library.data.genre.detail.DefaultGenreDetailRepository
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteDataSource
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Each get() creates a new DefaultGenreDetailRepository from fresh provider lookups; nothing is
 * cached.
 */
class GenreDetailRepositoryModule_ProvideGenreDetailRepositoryFactory(private val module: GenreDetailRepositoryModule,
                                                                      cacheProvider: b<GenreDetailCacheDataSource>,
                                                                      remoteProvider: b<GenreDetailRemoteDataSource>) : b<DefaultGenreDetailRepository> {
    private val cacheProvider: a_2<GenreDetailCacheDataSource> = cacheProvider
    private val remoteProvider: a_2<GenreDetailRemoteDataSource> = remoteProvider

    override fun get(): DefaultGenreDetailRepository {
        // Cache comes before remote here, unlike the explore detail and free factories.
        return DefaultGenreDetailRepository(cacheProvider.get(), remoteProvider.get())
    }
}
