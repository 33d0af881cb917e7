/*
 * Supplies UserBalanceRepository by building a DefaultUserBalanceRepository from the cache and
 * remote providers each time get is called. Nothing is memoized, so two calls give two separate
 * repositories. The module instance is kept as a property.
 */
package com.lorvarix.library.data.user.balance.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository
import com.lorvarix.library.data.user.balance.UserBalanceRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The remote provider arrives as a Factory and is stored in a field typed Provider.
 */
class UserBalanceRepositoryApplicationModule_ProvideUserBalanceRepositoryFactory(
  private val module: UserBalanceRepositoryApplicationModule,
  private val cacheProvider: Provider<UserCacheDataSource>,
  remoteProvider: Factory<UserBalanceRemoteDataSource>
) : Factory<UserBalanceRepository> {
  /**
   * This assignment needs no cast because dagger's Factory extends Provider.
   */
  private val remoteProvider: Provider<UserBalanceRemoteDataSource> = remoteProvider

  /**
   * Arguments are evaluated left to right, so the cache is fetched before the remote source.
   */
  override fun `get`(): UserBalanceRepository =
      DefaultUserBalanceRepository(cacheProvider.get(),
      remoteProvider.get())
}
