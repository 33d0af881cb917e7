package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataSource
import com.lorvarix.library.data.explore.detail.DefaultExploreDetailRepository
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideExploreDetailRepositoryFactory(private val remoteProvider: c_2<ExploreDetailRemoteDataSource>, private val cacheProvider: c_2<ExploreDetailCacheDataSource>) : c_2<DefaultExploreDetailRepository> {
  /**
   * Remote is resolved before cache because named arguments evaluate in written order; each call
   * builds a new repository.
   */
  override fun `get`(): DefaultExploreDetailRepository = DefaultExploreDetailRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<ExploreDetailRemoteDataSource>, cacheProvider: c_2<ExploreDetailCacheDataSource>) = RepositoryModule_ProvideExploreDetailRepositoryFactory(remoteProvider, cacheProvider)
    }
}
