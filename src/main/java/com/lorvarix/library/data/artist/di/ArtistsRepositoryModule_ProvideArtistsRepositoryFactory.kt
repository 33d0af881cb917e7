/*
 * Factory that builds a new DefaultArtistsRepository on every get call, using the artists remote
 * data source supplied at construction.
 */
package com.lorvarix.library.data.artist.di

import com.lorvarix.library.data.artist.DefaultArtistsRepository
import com.lorvarix.library.data.remote.artist.ArtistsRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class ArtistsRepositoryModule_ProvideArtistsRepositoryFactory(
    private val module: ArtistsRepositoryModule,
    remoteProvider: Factory<ArtistsRemoteDataSource>
) : Factory<Any> {

    private val remoteProvider: Provider<ArtistsRemoteDataSource> = remoteProvider

    /**
     * Typed as Any, so callers must cast the result to the repository type.
     */
    override fun get(): Any {
        return DefaultArtistsRepository(remoteProvider.get())
    }
}
