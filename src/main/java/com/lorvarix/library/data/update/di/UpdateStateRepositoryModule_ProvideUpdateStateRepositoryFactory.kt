/*
 * Builds a DefaultUpdateStateRepository from a remote data source and a cache data source, asking
 * each factory once per get call. The cache factory is declared with a star projection, so its
 * result has to be cast where it is used.
 */
package com.lorvarix.library.data.update.di

import com.lorvarix.library.data.cache.update.UpdateStateCacheDataSource
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource
import com.lorvarix.library.data.update.DefaultUpdateStateRepository

import dagger.internal.Factory

class UpdateStateRepositoryModule_ProvideUpdateStateRepositoryFactory(
  private val module: UpdateStateRepositoryModule,
  private val remoteProvider: Factory<UpdateStateRemoteDataSource>,
  private val cacheProvider: Factory<*>
) : Factory<DefaultUpdateStateRepository> {
  override fun get(): DefaultUpdateStateRepository {
    // The as cast throws ClassCastException if cacheProvider yields anything other than an
    // UpdateStateCacheDataSource.
    return DefaultUpdateStateRepository(remoteProvider.get(), cacheProvider.get() as UpdateStateCacheDataSource)
  }
}
