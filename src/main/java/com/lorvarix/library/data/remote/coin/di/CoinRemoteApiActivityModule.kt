/*
 * Supplies CoinRemoteApi by asking RemoteApiFactory.createRoot for an implementation of
 * CoinRemoteApiSpec and wrapping it in DefaultCoinRemoteApi.
 */
package com.lorvarix.library.data.remote.coin.di

import com.lorvarix.library.data.remote.coin.CoinRemoteApi
import com.lorvarix.library.data.remote.coin.CoinRemoteApiSpec
import com.lorvarix.library.data.remote.coin.DefaultCoinRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class CoinRemoteApiActivityModule {

    /**
     * Each call builds a new instance, and nothing here caches it.
     */
    fun provideCoinRemoteApi(factory: RemoteApiFactory): CoinRemoteApi =
            DefaultCoinRemoteApi.newInstance(
                    factory.createRoot(CoinRemoteApiSpec::class.java))
}
