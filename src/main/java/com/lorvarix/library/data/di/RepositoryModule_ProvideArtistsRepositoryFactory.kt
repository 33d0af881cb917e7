package com.lorvarix.library.data.di

import com.lorvarix.library.data.artist.DefaultArtistsRepository
import com.lorvarix.library.data.remote.artist.ArtistsRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideArtistsRepositoryFactory : c_2<DefaultArtistsRepository> {
  private lateinit var remoteProvider: c_2<ArtistsRemoteDataSource>

  /**
   * Builds a new repository on every call; reading an unset remoteProvider throws
   * UninitializedPropertyAccessException.
   */
  override fun `get`(): DefaultArtistsRepository = DefaultArtistsRepository(
      remote = remoteProvider.`get`(),
  )
}
