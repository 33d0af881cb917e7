package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import com.lorvarix.library.data.free.DefaultFreeRepository
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideFreeRepositoryFactory(private val remoteProvider: c_2<FreeRemoteDataSource>, private val cacheProvider: c_2<FreeCacheDataSource>) : c_2<DefaultFreeRepository> {
  /**
   * A new repository on each call; both providers must be assigned, and remote is read first.
   */
  override fun `get`(): DefaultFreeRepository = DefaultFreeRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<FreeRemoteDataSource>, cacheProvider: c_2<FreeCacheDataSource>) = RepositoryModule_ProvideFreeRepositoryFactory(remoteProvider, cacheProvider)
    }
}
