/*
 * Supplies the genre-detail remote data source by wrapping a given genre-detail remote API, such
 * as the one the API module provides.
 */
package com.lorvarix.library.data.remote.genre.detail.di

import com.lorvarix.library.data.remote.genre.detail.DefaultGenreDetailRemoteDataSource
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteApi
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteDataSource

class GenreDetailRemoteDataSourceModule {

    fun provideGenreDetailRemoteDataSource(api: GenreDetailRemoteApi): GenreDetailRemoteDataSource =
        DefaultGenreDetailRemoteDataSource.newInstance(api)
}
