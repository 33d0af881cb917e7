/*
 * Builds a DefaultMainRepository from a main cache source and a main remote source. Each get()
 * queries the cache provider first and then the remote provider, and wraps both in a new
 * repository.
 */
package com.lorvarix.library.data.main.di

import com.lorvarix.library.data.cache.main.MainCacheDataSource
import com.lorvarix.library.data.main.DefaultMainRepository
import com.lorvarix.library.data.remote.main.MainRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class MainRepositoryModule_ProvideMainRepositoryFactory(private val module: MainRepositoryModule, private val cacheProvider: Provider<MainCacheDataSource>,
                                                        remoteProvider: Factory<MainRemoteDataSource>) : Factory<DefaultMainRepository> {
  /**
   * The remote Factory is widened to Provider, while the cache provider is kept as received.
   */
  private val remoteProvider: Provider<MainRemoteDataSource> = remoteProvider
  override fun get(): DefaultMainRepository {
    return DefaultMainRepository(cacheProvider.get(), remoteProvider.get())
  }
}
