package com.lorvarix.library.data.user.balance.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository
import com.lorvarix.library.data.user.balance.UserBalanceRepository
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * The remote provider arrives as a b and is stored in a field typed a_2.
 */
class UserBalanceRepositoryApplicationModule_ProvideUserBalanceRepositoryFactory(
  private val module: UserBalanceRepositoryApplicationModule,
  private val cacheProvider: a_2<UserCacheDataSource>,
  remoteProvider: b<UserBalanceRemoteDataSource>
) : b<UserBalanceRepository> {
  private val remoteProvider: a_2<UserBalanceRemoteDataSource> = remoteProvider

  /**
   * Every call returns a fresh DefaultUserBalanceRepository; the argument order is cache, then
   * remote.
   */
  override fun `get`(): UserBalanceRepository =
      DefaultUserBalanceRepository(cacheProvider.get(),
      remoteProvider.get())
}
