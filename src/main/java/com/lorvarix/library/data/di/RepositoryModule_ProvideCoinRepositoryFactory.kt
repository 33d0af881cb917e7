package com.lorvarix.library.data.di

import com.lorvarix.library.data.coin.DefaultCoinRepository
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideCoinRepositoryFactory(private val remoteProvider: c_2<CoinRemoteDataSource>) : c_2<DefaultCoinRepository> {
  /**
   * Builds a new repository on each call; an unset remoteProvider makes this throw.
   */
  override fun `get`(): DefaultCoinRepository = DefaultCoinRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<CoinRemoteDataSource>) = RepositoryModule_ProvideCoinRepositoryFactory(remoteProvider)
    }
}
