/*
 * Produces a new DefaultHomeRepository on each get, combining a HomeCacheDataSource and a
 * HomeRemoteDataSource pulled from their providers in that order.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.home.HomeCacheDataSource
import com.lorvarix.library.data.home.DefaultHomeRepository
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideHomeRepositoryFactory(private val cacheProvider: Provider<HomeCacheDataSource>, private val remoteProvider: Provider<HomeRemoteDataSource>) : Provider<DefaultHomeRepository> {
  /**
   * The cache provider is resolved before the remote one because arguments are evaluated in
   * written order.
   */
  override fun `get`(): DefaultHomeRepository = DefaultHomeRepository(
      cache = cacheProvider.`get`(),
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(cacheProvider: Provider<HomeCacheDataSource>, remoteProvider: Provider<HomeRemoteDataSource>) = RepositoryModule_ProvideHomeRepositoryFactory(cacheProvider, remoteProvider)
    }
}
