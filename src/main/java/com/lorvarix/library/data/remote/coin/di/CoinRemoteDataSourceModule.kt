/*
 * Binds CoinRemoteDataSource in fragment scope by wrapping the injected CoinRemoteApi.
 */
package com.lorvarix.library.data.remote.coin.di

import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.coin.CoinRemoteApi
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource
import com.lorvarix.library.data.remote.coin.DefaultCoinRemoteDataSource

import dagger.Module
import dagger.Provides

@Module
class CoinRemoteDataSourceModule {

    @Provides
    @FragmentScope
    fun provideCoinRemoteDataSource(api: CoinRemoteApi): CoinRemoteDataSource = DefaultCoinRemoteDataSource.newInstance(api)
}
