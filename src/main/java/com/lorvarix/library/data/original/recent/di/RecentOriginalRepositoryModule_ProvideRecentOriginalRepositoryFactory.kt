/*
 * Builds a DefaultRecentOriginalRepository from a recent-original cache source and remote source.
 * Both arrive as Factory instances and are stored as Provider, their supertype. Every get() asks
 * the cache provider first, then the remote provider, and wraps both results in a new repository.
 */
package com.lorvarix.library.data.original.recent.di

import com.lorvarix.library.data.cache.original.recent.RecentOriginalCacheDataSource
import com.lorvarix.library.data.original.recent.DefaultRecentOriginalRepository
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class RecentOriginalRepositoryModule_ProvideRecentOriginalRepositoryFactory(
  private val module: RecentOriginalRepositoryModule,
  cacheProvider: Factory<RecentOriginalCacheDataSource>,
  remoteProvider: Factory<RecentOriginalRemoteDataSource>
) : Factory<DefaultRecentOriginalRepository> {
  private val cacheProvider: Provider<RecentOriginalCacheDataSource> = cacheProvider
  private val remoteProvider: Provider<RecentOriginalRemoteDataSource> = remoteProvider
  override fun get(): DefaultRecentOriginalRepository {
    return DefaultRecentOriginalRepository(
      cacheProvider.get(),
      remoteProvider.get()
    )
  }
}
