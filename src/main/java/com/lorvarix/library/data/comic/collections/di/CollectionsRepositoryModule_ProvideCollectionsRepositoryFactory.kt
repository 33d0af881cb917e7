/*
 * Exposes the collections module's provider method as a Dagger Factory. The constructor only
 * stores the module and two providers, and the work happens in get.
 */
package com.lorvarix.library.data.comic.collections.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataSource
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

public class CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(
  module: CollectionsRepositoryModule,
  remoteProvider: Provider<CollectionsRemoteDataSource>,
  cacheProvider: Provider<CollectionsCacheDataSource>
) : Factory<CollectionsRepository> {
  private val module: CollectionsRepositoryModule

  private val remoteProvider: Provider<CollectionsRemoteDataSource>

  private val cacheProvider: Provider<CollectionsCacheDataSource>

  /**
   * Fields are assigned once here and never change, so one factory always delegates to the same
   * module and providers.
   */
  init {
    this.module = module
    this.remoteProvider = remoteProvider
    this.cacheProvider = cacheProvider
  }

  /**
   * Each call resolves the remote provider and then the cache provider, in the module's parameter
   * order, and returns whatever the module builds.
   */
  override fun `get`(): CollectionsRepository = module.provideCollectionsRepository(
      remoteProvider.get(),
      cacheProvider.get()
    )
}
