package com.lorvarix.library.data.di

import com.lorvarix.library.data.artist.DefaultArtistsRepository
import com.lorvarix.library.data.remote.artist.ArtistsRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideArtistsRepositoryFactory(private val remoteProvider: c_2<ArtistsRemoteDataSource>) : c_2<DefaultArtistsRepository> {
  /**
   * Builds a new repository on every call.
   */
  override fun `get`(): DefaultArtistsRepository = DefaultArtistsRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<ArtistsRemoteDataSource>) = RepositoryModule_ProvideArtistsRepositoryFactory(remoteProvider)
    }
}
