/*
 * Constructs a DefaultExploreDetailRepository from an ExploreDetailRemoteDataSource and an
 * ExploreDetailCacheDataSource. Both are resolved from their providers within each get call.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataSource
import com.lorvarix.library.data.explore.detail.DefaultExploreDetailRepository
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideExploreDetailRepositoryFactory(private val remoteProvider: Provider<ExploreDetailRemoteDataSource>, private val cacheProvider: Provider<ExploreDetailCacheDataSource>) : Provider<DefaultExploreDetailRepository> {
  /**
   * Named arguments tie each source to its parameter, so reordering these lines would only change
   * which provider is asked first.
   */
  override fun `get`(): DefaultExploreDetailRepository = DefaultExploreDetailRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )

    companion object {
        // Stores both providers and defers all resolution to get.
        @JvmStatic
        fun create(remoteProvider: Provider<ExploreDetailRemoteDataSource>, cacheProvider: Provider<ExploreDetailCacheDataSource>) = RepositoryModule_ProvideExploreDetailRepositoryFactory(remoteProvider, cacheProvider)
    }
}
