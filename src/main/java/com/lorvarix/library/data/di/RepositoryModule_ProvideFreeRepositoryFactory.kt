package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import com.lorvarix.library.data.free.DefaultFreeRepository
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideFreeRepositoryFactory : c_2<DefaultFreeRepository> {
  private lateinit var remoteProvider: c_2<FreeRemoteDataSource>

  private lateinit var cacheProvider: c_2<FreeCacheDataSource>

  /**
   * A new repository on each call; both providers must be assigned, and remote is read first.
   */
  override fun `get`(): DefaultFreeRepository = DefaultFreeRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )
}
