package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.genre.GenreCacheDataSource
import com.lorvarix.library.data.genre.DefaultGenreRepository
import com.lorvarix.library.data.remote.genre.GenreRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideGenreRepositoryFactory(private val cacheProvider: c_2<GenreCacheDataSource>, private val remoteProvider: c_2<GenreRemoteDataSource>) : c_2<DefaultGenreRepository> {
  /**
   * cacheProvider is read first; named arguments keep this order independent of the constructor's
   * parameter order.
   */
  override fun `get`(): DefaultGenreRepository = DefaultGenreRepository(
      cache = cacheProvider.`get`(),
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(cacheProvider: c_2<GenreCacheDataSource>, remoteProvider: c_2<GenreRemoteDataSource>) = RepositoryModule_ProvideGenreRepositoryFactory(cacheProvider, remoteProvider)
    }
}
