/*
 * Supplies DefaultArtistsRepository instances through Dagger's Provider interface. It resolves the
 * ArtistsRemoteDataSource from its own provider at each get call, not when the factory is built.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.artist.DefaultArtistsRepository
import com.lorvarix.library.data.remote.artist.ArtistsRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideArtistsRepositoryFactory(private val remoteProvider: Provider<ArtistsRemoteDataSource>) : Provider<DefaultArtistsRepository> {
  /**
   * Builds a new repository on every call.
   */
  override fun `get`(): DefaultArtistsRepository = DefaultArtistsRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        // Static entry point that only wraps the given provider; nothing is resolved until get
        // runs.
        @JvmStatic
        fun create(remoteProvider: Provider<ArtistsRemoteDataSource>) = RepositoryModule_ProvideArtistsRepositoryFactory(remoteProvider)
    }
}
