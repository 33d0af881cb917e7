/*
 * Supplies CoinRemoteDataSource by handing the given CoinRemoteApi to
 * DefaultCoinRemoteDataSource.newInstance, with a new instance made on each call.
 */
package com.lorvarix.library.data.remote.coin.di

import com.lorvarix.library.data.remote.coin.CoinRemoteApi
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource
import com.lorvarix.library.data.remote.coin.DefaultCoinRemoteDataSource

class CoinRemoteDataSourceActivityModule {

    fun provideCoinRemoteDataSource(api: CoinRemoteApi): CoinRemoteDataSource =
            DefaultCoinRemoteDataSource.newInstance(api)
}
