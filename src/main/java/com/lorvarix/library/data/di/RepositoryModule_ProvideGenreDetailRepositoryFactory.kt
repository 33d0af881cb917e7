package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataSource
import com.lorvarix.library.data.genre.detail.DefaultGenreDetailRepository
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideGenreDetailRepositoryFactory(private val cacheProvider: c_2<GenreDetailCacheDataSource>, private val remoteProvider: c_2<GenreDetailRemoteDataSource>) : c_2<DefaultGenreDetailRepository> {
  /**
   * Here cache resolves before remote; the named arguments still map each value to the right
   * constructor parameter.
   */
  override fun `get`(): DefaultGenreDetailRepository = DefaultGenreDetailRepository(
      cache = cacheProvider.`get`(),
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(cacheProvider: c_2<GenreDetailCacheDataSource>, remoteProvider: c_2<GenreDetailRemoteDataSource>) = RepositoryModule_ProvideGenreDetailRepositoryFactory(cacheProvider, remoteProvider)
    }
}
