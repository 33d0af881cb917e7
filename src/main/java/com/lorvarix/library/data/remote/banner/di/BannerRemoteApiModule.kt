/*
 * Binds BannerRemoteApi in fragment scope by using the Retrofit builder to create a
 * BannerRemoteApiSpec client for the current server, then wrapping that client in
 * DefaultBannerRemoteApi.
 */
package com.lorvarix.library.data.remote.banner.di

import app.lorvarix.common.ServerProvider as Server
import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.banner.BannerRemoteApi
import com.lorvarix.library.data.remote.banner.BannerRemoteApiSpec
import com.lorvarix.library.data.remote.banner.DefaultBannerRemoteApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BannerRemoteApiModule {

    @Provides
    @FragmentScope
    fun provideBannerRemoteApi(server: Server, builder: Retrofit.Builder): BannerRemoteApi = DefaultBannerRemoteApi.newInstance(
        builder.baseUrl("${server.value}/v2/").build().create(BannerRemoteApiSpec::class.java)
    )
}
