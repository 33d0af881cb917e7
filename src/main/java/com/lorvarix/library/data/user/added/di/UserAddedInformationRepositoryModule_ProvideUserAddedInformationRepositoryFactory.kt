/*
 * Assembles a new DefaultUserAddedInformationRepository on every get call from a user cache data
 * source and a remote data source. The cache comes from a star-projected factory, so get casts it
 * to UserCacheDataSource, which throws ClassCastException on any other type. The cache is passed
 * first and the remote source second.
 */
package com.lorvarix.library.data.user.added.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteDataSource
import com.lorvarix.library.data.user.added.DefaultUserAddedInformationRepository

import dagger.internal.Factory

class UserAddedInformationRepositoryModule_ProvideUserAddedInformationRepositoryFactory(
  private val module: UserAddedInformationRepositoryModule,
  private val cacheProvider: Factory<*>,
  private val remoteProvider: Factory<UserAddedInformationRemoteDataSource>
) : Factory<DefaultUserAddedInformationRepository> {
  override fun get(): DefaultUserAddedInformationRepository {
    return DefaultUserAddedInformationRepository(cacheProvider.get() as UserCacheDataSource, remoteProvider.get())
  }
}
