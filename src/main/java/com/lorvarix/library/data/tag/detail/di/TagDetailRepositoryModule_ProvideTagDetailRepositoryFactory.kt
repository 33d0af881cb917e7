/*
 * Creates a new DefaultTagDetailRepository on each get call. It combines a cache data source from
 * a javax.inject.Provider with a remote data source from a Dagger Factory, requesting the cache
 * first and then the remote. That order matches the repository's constructor parameters.
 */
package com.lorvarix.library.data.tag.detail.di

import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataSource
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteDataSource
import com.lorvarix.library.data.tag.detail.DefaultTagDetailRepository

import dagger.internal.Factory

import javax.inject.Provider

class TagDetailRepositoryModule_ProvideTagDetailRepositoryFactory(
  private val module: TagDetailRepositoryModule,
  private val cacheProvider: Provider<TagDetailCacheDataSource>,
  private val remoteProvider: Factory<TagDetailRemoteDataSource>
) : Factory<DefaultTagDetailRepository> {
  override fun get(): DefaultTagDetailRepository {
    return DefaultTagDetailRepository(cacheProvider.get(), remoteProvider.get())
  }
}
