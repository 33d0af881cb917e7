/*
 * Dagger module binding GenreDetailCacheDataSource to a DefaultGenreDetailCacheDataSource built on
 * the injected DAO; the method has no scope annotation, so each request calls it anew.
 */
package com.lorvarix.library.data.cache.genre.detail.di

import com.lorvarix.library.data.cache.genre.detail.DefaultGenreDetailCacheDataSource
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataSource
import dagger.Module
import dagger.Provides

@Module
class GenreDetailCacheDataSourceModule {

    @Provides
    fun provideGenreDetailCacheDataSource(
        dao: GenreDetailCacheDataAccessObject
    ): GenreDetailCacheDataSource {
        return DefaultGenreDetailCacheDataSource(dao)
    }
}
