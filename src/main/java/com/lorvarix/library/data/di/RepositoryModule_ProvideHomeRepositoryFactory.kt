package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.home.HomeCacheDataSource
import com.lorvarix.library.data.home.DefaultHomeRepository
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideHomeRepositoryFactory(private val cacheProvider: c_2<HomeCacheDataSource>, private val remoteProvider: c_2<HomeRemoteDataSource>) : c_2<DefaultHomeRepository> {
  /**
   * Cache resolves before remote; every call constructs a separate DefaultHomeRepository.
   */
  override fun `get`(): DefaultHomeRepository = DefaultHomeRepository(
      cache = cacheProvider.`get`(),
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(cacheProvider: c_2<HomeCacheDataSource>, remoteProvider: c_2<HomeRemoteDataSource>) = RepositoryModule_ProvideHomeRepositoryFactory(cacheProvider, remoteProvider)
    }
}
