package com.lorvarix.library.data.cache.genre.detail.di

import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataSource
import dagger.internal.Provider as c_2

class GenreDetailCacheDataSourceModule_ProvideGenreDetailCacheDataSourceFactory(private val module: GenreDetailCacheDataSourceModule, private val daoProvider: c_2<GenreDetailCacheDataAccessObject>) : c_2<GenreDetailCacheDataSource> {
    /**
     * Every get builds a new data source around whichever DAO the provider returns at that moment.
     */
    override fun get(): GenreDetailCacheDataSource {
        return module.provideGenreDetailCacheDataSource(daoProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(module: GenreDetailCacheDataSourceModule, daoProvider: c_2<GenreDetailCacheDataAccessObject>) = GenreDetailCacheDataSourceModule_ProvideGenreDetailCacheDataSourceFactory(module, daoProvider)
    }
}
