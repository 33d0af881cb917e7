/*
 * Builds the artists API: the factory's createV2 supplies an implementation of
 * ArtistsRemoteApiSpec, which DefaultArtistsRemoteApi wraps.
 */
package com.lorvarix.library.data.remote.artist.di

import com.lorvarix.library.data.remote.artist.ArtistsRemoteApi
import com.lorvarix.library.data.remote.artist.ArtistsRemoteApiSpec
import com.lorvarix.library.data.remote.artist.DefaultArtistsRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class ArtistsRemoteApiModule {

    /**
     * Each call creates a new instance, since nothing here caches it.
     */
    fun provideArtistsRemoteApi(
        factory: RemoteApiFactory
    ): ArtistsRemoteApi =
        DefaultArtistsRemoteApi.newInstance(factory.createV2(ArtistsRemoteApiSpec::class.java))

}
