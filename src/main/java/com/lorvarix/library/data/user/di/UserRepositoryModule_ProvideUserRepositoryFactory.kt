package com.lorvarix.library.data.user.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.UserRemoteDataSource
import com.lorvarix.library.data.user.DefaultUserRepository
import com.lorvarix.library.data.user.UserRepository
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Builds the user repository from a user cache and a user remote source.
 */
class UserRepositoryModule_ProvideUserRepositoryFactory(
  private val module: UserRepositoryModule,
  private val cacheProvider: a_2<UserCacheDataSource>,
  remoteProvider: b<UserRemoteDataSource>
) : b<UserRepository> {
  private val remoteProvider: a_2<UserRemoteDataSource> = remoteProvider

  /**
   * Every call constructs a new DefaultUserRepository, passing cache before remote.
   */
  override fun `get`(): UserRepository =
      DefaultUserRepository(cacheProvider.get(),
      remoteProvider.get())
}
