/*
 * Supplies a new DefaultGenreDetailRepository on each get() call. Unlike the explore detail and
 * free factories, it asks the cache provider first and the remote provider second, matching this
 * repository's argument order. Both sources come in as dagger Factory values and are kept as javax
 * Provider fields.
 */
package com.lorvarix.library.data.genre.detail.di

import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataSource
import com.lorvarix.library.data.genre.detail.DefaultGenreDetailRepository
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class GenreDetailRepositoryModule_ProvideGenreDetailRepositoryFactory(private val module: GenreDetailRepositoryModule,
                                                                      cacheProvider: Factory<GenreDetailCacheDataSource>,
                                                                      remoteProvider: Factory<GenreDetailRemoteDataSource>) : Factory<DefaultGenreDetailRepository> {
    private val cacheProvider: Provider<GenreDetailCacheDataSource> = cacheProvider
    private val remoteProvider: Provider<GenreDetailRemoteDataSource> = remoteProvider

    override fun get(): DefaultGenreDetailRepository {
        return DefaultGenreDetailRepository(cacheProvider.get(), remoteProvider.get())
    }
}
