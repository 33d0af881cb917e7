/*
 * Creates a DefaultGenreRepository per get from a GenreCacheDataSource and a
 * GenreRemoteDataSource. The cache is taken first, and both are resolved from their providers at
 * call time.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.genre.GenreCacheDataSource
import com.lorvarix.library.data.genre.DefaultGenreRepository
import com.lorvarix.library.data.remote.genre.GenreRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideGenreRepositoryFactory(private val cacheProvider: Provider<GenreCacheDataSource>, private val remoteProvider: Provider<GenreRemoteDataSource>) : Provider<DefaultGenreRepository> {
  /**
   * No instance is held between calls, so every get yields a new repository.
   */
  override fun `get`(): DefaultGenreRepository = DefaultGenreRepository(
      cache = cacheProvider.`get`(),
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(cacheProvider: Provider<GenreCacheDataSource>, remoteProvider: Provider<GenreRemoteDataSource>) = RepositoryModule_ProvideGenreRepositoryFactory(cacheProvider, remoteProvider)
    }
}
