/*
 * Gives back a fresh DefaultFreeRepository per get, pairing a FreeRemoteDataSource with a
 * FreeCacheDataSource, each pulled from its provider during that call.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import com.lorvarix.library.data.free.DefaultFreeRepository
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideFreeRepositoryFactory(private val remoteProvider: Provider<FreeRemoteDataSource>, private val cacheProvider: Provider<FreeCacheDataSource>) : Provider<DefaultFreeRepository> {
  /**
   * Remote is resolved before cache because arguments are evaluated in written order.
   */
  override fun `get`(): DefaultFreeRepository = DefaultFreeRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: Provider<FreeRemoteDataSource>, cacheProvider: Provider<FreeCacheDataSource>) = RepositoryModule_ProvideFreeRepositoryFactory(remoteProvider, cacheProvider)
    }
}
