package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.genre.GenreCacheDataSource
import com.lorvarix.library.data.genre.DefaultGenreRepository
import com.lorvarix.library.data.remote.genre.GenreRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideGenreRepositoryFactory : c_2<DefaultGenreRepository> {
  private lateinit var cacheProvider: c_2<GenreCacheDataSource>

  private lateinit var remoteProvider: c_2<GenreRemoteDataSource>

  /**
   * cacheProvider is read first; named arguments keep this order independent of the constructor's
   * parameter order.
   */
  override fun `get`(): DefaultGenreRepository = DefaultGenreRepository(
      cache = cacheProvider.`get`(),
      remote = remoteProvider.`get`(),
  )
}
