package com.lorvarix.library.data.cache.genre.detail.di

import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataSource
import dagger.internal.Provider as c_2

class GenreDetailCacheDataSourceModule_ProvideGenreDetailCacheDataSourceFactory : c_2<GenreDetailCacheDataSource> {
    private lateinit var module: GenreDetailCacheDataSourceModule

    private lateinit var daoProvider: c_2<GenreDetailCacheDataAccessObject>

    /**
     * Every get builds a new data source around whichever DAO the provider returns at that moment.
     */
    override fun get(): GenreDetailCacheDataSource {
        return module.provideGenreDetailCacheDataSource(daoProvider.get())
    }
}
