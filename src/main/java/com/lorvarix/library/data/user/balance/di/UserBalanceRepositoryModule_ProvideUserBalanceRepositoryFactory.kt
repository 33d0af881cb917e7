package com.lorvarix.library.data.user.balance.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository
import com.lorvarix.library.data.user.balance.UserBalanceRepository
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Uses the same construction as the application-level factory but is keyed to
 * UserBalanceRepositoryModule.
 */
class UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory(
  private val module: UserBalanceRepositoryModule,
  private val cacheProvider: a_2<UserCacheDataSource>,
  remoteProvider: b<UserBalanceRemoteDataSource>
) : b<UserBalanceRepository> {
  private val remoteProvider: a_2<UserBalanceRemoteDataSource> = remoteProvider

  /**
   * Every call returns a fresh DefaultUserBalanceRepository, passing cache before remote.
   */
  override fun `get`(): UserBalanceRepository =
      DefaultUserBalanceRepository(cacheProvider.get(),
      remoteProvider.get())
}
