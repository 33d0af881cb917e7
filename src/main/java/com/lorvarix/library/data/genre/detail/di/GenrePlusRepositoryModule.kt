/*
 * Builds the genre repository from its remote and cache data sources; the factory class calls
 * provideGenrePlusRepository from its get().
 */
package com.lorvarix.library.data.genre.detail.di

import com.lorvarix.library.data.cache.genre.detail.GenrePlusCacheDataSource
import com.lorvarix.library.data.genre.detail.DefaultGenrePlusRepository
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteDataSource

class GenrePlusRepositoryModule {
    /**
     * Returns a new DefaultGenrePlusRepository on every call; the module keeps no instance.
     */
    fun provideGenrePlusRepository(
        genrePlusRemoteDataSource: GenrePlusRemoteDataSource,
        genrePlusCacheDataSource: GenrePlusCacheDataSource
    ): GenrePlusRepository = DefaultGenrePlusRepository(genrePlusRemoteDataSource, genrePlusCacheDataSource)
}
