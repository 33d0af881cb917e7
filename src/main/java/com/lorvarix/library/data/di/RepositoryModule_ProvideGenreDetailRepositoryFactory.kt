package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataSource
import com.lorvarix.library.data.genre.detail.DefaultGenreDetailRepository
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideGenreDetailRepositoryFactory : c_2<DefaultGenreDetailRepository> {
  private lateinit var cacheProvider: c_2<GenreDetailCacheDataSource>

  private lateinit var remoteProvider: c_2<GenreDetailRemoteDataSource>

  /**
   * Here cache resolves before remote; the named arguments still map each value to the right
   * constructor parameter.
   */
  override fun `get`(): DefaultGenreDetailRepository = DefaultGenreDetailRepository(
      cache = cacheProvider.`get`(),
      remote = remoteProvider.`get`(),
  )
}
