/*
 * Supplies the genre remote data source by wrapping the given genre remote API in the default
 * implementation.
 */
package com.lorvarix.library.data.remote.genre.di

import com.lorvarix.library.data.remote.genre.DefaultGenreRemoteDataSource
import com.lorvarix.library.data.remote.genre.GenreRemoteApi
import com.lorvarix.library.data.remote.genre.GenreRemoteDataSource

class GenreRemoteDataSourceModule {

    fun provideGenreRemoteDataSource(api: GenreRemoteApi): GenreRemoteDataSource =
        DefaultGenreRemoteDataSource.newInstance(api)
}
