/*
 * Builds a DefaultGenreDetailRepository from a GenreDetailCacheDataSource and a
 * GenreDetailRemoteDataSource on each get. The cache provider comes first in the constructor, in
 * create and in resolution order.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataSource
import com.lorvarix.library.data.genre.detail.DefaultGenreDetailRepository
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideGenreDetailRepositoryFactory(private val cacheProvider: Provider<GenreDetailCacheDataSource>, private val remoteProvider: Provider<GenreDetailRemoteDataSource>) : Provider<DefaultGenreDetailRepository> {
  /**
   * Named arguments keep the mapping correct even though the cache is listed before the remote.
   */
  override fun `get`(): DefaultGenreDetailRepository = DefaultGenreDetailRepository(
      cache = cacheProvider.`get`(),
      remote = remoteProvider.`get`(),
  )

    companion object {
        // Callers of create must pass the cache provider first and the remote provider second.
        @JvmStatic
        fun create(cacheProvider: Provider<GenreDetailCacheDataSource>, remoteProvider: Provider<GenreDetailRemoteDataSource>) = RepositoryModule_ProvideGenreDetailRepositoryFactory(cacheProvider, remoteProvider)
    }
}
