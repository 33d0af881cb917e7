/*
 * Returns a new DefaultUpdateStateRepository on each get call. The repository is built from the
 * remote data source and then the cache data source, each freshly requested from its own Dagger
 * Factory. The stored module instance takes no part in construction.
 */
package com.lorvarix.library.data.update.di

import com.lorvarix.library.data.cache.update.UpdateStateCacheDataSource
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource
import com.lorvarix.library.data.update.DefaultUpdateStateRepository

import dagger.internal.Factory

class UpdateStateRepositoryActivityModule_ProvideUpdateStateRepositoryFactory(
  private val module: UpdateStateRepositoryActivityModule,
  private val remoteProvider: Factory<UpdateStateRemoteDataSource>,
  private val cacheProvider: Factory<UpdateStateCacheDataSource>
) : Factory<DefaultUpdateStateRepository> {
  override fun get(): DefaultUpdateStateRepository {
    return DefaultUpdateStateRepository(remoteProvider.get(), cacheProvider.get())
  }
}
