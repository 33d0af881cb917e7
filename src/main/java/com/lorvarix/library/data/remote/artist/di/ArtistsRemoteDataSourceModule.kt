/*
 * Wraps a given ArtistsRemoteApi in DefaultArtistsRemoteDataSource, the layer above the API that
 * ArtistsRemoteApiModule provides.
 */
package com.lorvarix.library.data.remote.artist.di

import com.lorvarix.library.data.remote.artist.ArtistsRemoteApi
import com.lorvarix.library.data.remote.artist.ArtistsRemoteDataSource
import com.lorvarix.library.data.remote.artist.DefaultArtistsRemoteDataSource

class ArtistsRemoteDataSourceModule {

    /**
     * Each call returns a new data source.
     */
    fun provideArtistsRemoteDataSource(
        api: ArtistsRemoteApi,
    ): ArtistsRemoteDataSource =
        DefaultArtistsRemoteDataSource.newInstance(api)

}
