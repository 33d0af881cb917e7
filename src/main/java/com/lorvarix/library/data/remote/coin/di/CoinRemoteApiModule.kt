/*
 * Binds CoinRemoteApi in fragment scope by building a CoinRemoteApiSpec client for the current
 * server and wrapping it in DefaultCoinRemoteApi.
 */
package com.lorvarix.library.data.remote.coin.di

import app.lorvarix.common.ServerProvider as Server
import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.coin.CoinRemoteApi
import com.lorvarix.library.data.remote.coin.CoinRemoteApiSpec
import com.lorvarix.library.data.remote.coin.DefaultCoinRemoteApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class CoinRemoteApiModule {

    @Provides
    @FragmentScope
    fun provideCoinRemoteApi(server: Server, builder: Retrofit.Builder): CoinRemoteApi = DefaultCoinRemoteApi.newInstance(
        builder.baseUrl("${server.value}/").build().create(CoinRemoteApiSpec::class.java)
    )
}
