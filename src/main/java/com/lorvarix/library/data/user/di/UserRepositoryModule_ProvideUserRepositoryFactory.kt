/*
 * Builds a DefaultUserRepository on every get call from a user cache data source and a user remote
 * data source obtained through providers. Nothing is cached between calls.
 */
package com.lorvarix.library.data.user.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.UserRemoteDataSource
import com.lorvarix.library.data.user.DefaultUserRepository
import com.lorvarix.library.data.user.UserRepository
import dagger.internal.Factory
import javax.inject.Provider

class UserRepositoryModule_ProvideUserRepositoryFactory(
  private val module: UserRepositoryModule,
  private val cacheProvider: Provider<UserCacheDataSource>,
  remoteProvider: Factory<UserRemoteDataSource>
) : Factory<UserRepository> {
  /**
   * This assignment compiles because dagger's Factory extends Provider.
   */
  private val remoteProvider: Provider<UserRemoteDataSource> = remoteProvider

  /**
   * The cache comes first, then the remote source.
   */
  override fun `get`(): UserRepository =
      DefaultUserRepository(cacheProvider.get(),
      remoteProvider.get())
}
