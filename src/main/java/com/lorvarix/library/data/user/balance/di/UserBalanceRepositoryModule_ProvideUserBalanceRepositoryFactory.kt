/*
 * Creates a DefaultUserBalanceRepository per get call, wiring a user cache data source and a
 * balance remote data source taken from the injected providers. It keeps no instance between
 * calls.
 */
package com.lorvarix.library.data.user.balance.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository
import com.lorvarix.library.data.user.balance.UserBalanceRepository
import dagger.internal.Factory
import javax.inject.Provider

class UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory(
  private val module: UserBalanceRepositoryModule,
  private val cacheProvider: Provider<UserCacheDataSource>,
  remoteProvider: Factory<UserBalanceRemoteDataSource>
) : Factory<UserBalanceRepository> {
  /**
   * This assignment compiles because dagger's Factory is a subtype of Provider.
   */
  private val remoteProvider: Provider<UserBalanceRemoteDataSource> = remoteProvider

  /**
   * Each call asks both providers afresh and returns a new repository.
   */
  override fun `get`(): UserBalanceRepository =
      DefaultUserBalanceRepository(cacheProvider.get(),
      remoteProvider.get())
}
