/*
 * Binds the coin repository interface to its default implementation, which takes only a remote
 * source and no cache.
 */
package com.lorvarix.library.data.coin.di

import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.coin.DefaultCoinRepository
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class CoinRepositoryModule {

    /**
     * Reusable permits reuse of an instance without promising that only one exists.
     */
    @Provides
    @Reusable
    internal fun provideCoinRepository(remote: CoinRemoteDataSource): CoinRepository =
        DefaultCoinRepository(
            remote
        )
}
