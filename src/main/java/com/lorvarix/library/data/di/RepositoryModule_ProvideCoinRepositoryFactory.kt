/*
 * Returns a new DefaultCoinRepository on each get, with its CoinRemoteDataSource fetched from the
 * wrapped provider at that time.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.coin.DefaultCoinRepository
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideCoinRepositoryFactory(private val remoteProvider: Provider<CoinRemoteDataSource>) : Provider<DefaultCoinRepository> {
  override fun `get`(): DefaultCoinRepository = DefaultCoinRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        // Builds the factory from its dependency provider; no repository is created here.
        @JvmStatic
        fun create(remoteProvider: Provider<CoinRemoteDataSource>) = RepositoryModule_ProvideCoinRepositoryFactory(remoteProvider)
    }
}
