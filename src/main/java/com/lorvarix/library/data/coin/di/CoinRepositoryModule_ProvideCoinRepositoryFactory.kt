/*
 * Wraps the coin module's provider method as a Dagger Factory whose get resolves the remote source
 * and builds the repository through the module.
 */
package com.lorvarix.library.data.coin.di

import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

public class CoinRepositoryModule_ProvideCoinRepositoryFactory(module: CoinRepositoryModule,
    remoteProvider: Provider<CoinRemoteDataSource>) : Factory<CoinRepository> {
  private val module: CoinRepositoryModule

  private val remoteProvider: Provider<CoinRemoteDataSource>

  init {
    this.module = module
    this.remoteProvider = remoteProvider
  }

  /**
   * The remote source is resolved when get is called, not at construction, and each call builds a
   * new repository.
   */
  override fun `get`(): CoinRepository = module.provideCoinRepository(
      remoteProvider.get()
    )
}
