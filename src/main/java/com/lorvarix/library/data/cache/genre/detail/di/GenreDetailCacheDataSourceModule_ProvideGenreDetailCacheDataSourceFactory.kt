/*
 * Dagger provider for the cache data source: each get call fetches a DAO from its provider and
 * hands it to the module, which builds a new data source per call.
 */
package com.lorvarix.library.data.cache.genre.detail.di

import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataSource
import dagger.internal.Provider

class GenreDetailCacheDataSourceModule_ProvideGenreDetailCacheDataSourceFactory(private val module: GenreDetailCacheDataSourceModule, private val daoProvider: Provider<GenreDetailCacheDataAccessObject>) : Provider<GenreDetailCacheDataSource> {
    override fun get(): GenreDetailCacheDataSource {
        return module.provideGenreDetailCacheDataSource(daoProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(module: GenreDetailCacheDataSourceModule, daoProvider: Provider<GenreDetailCacheDataAccessObject>) = GenreDetailCacheDataSourceModule_ProvideGenreDetailCacheDataSourceFactory(module, daoProvider)
    }
}
