/*
 * Binds BannerRemoteDataSource in fragment scope by wrapping the injected BannerRemoteApi.
 */
package com.lorvarix.library.data.remote.banner.di

import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.banner.BannerRemoteApi
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource
import com.lorvarix.library.data.remote.banner.DefaultBannerRemoteDataSource

import dagger.Module
import dagger.Provides

@Module
class BannerRemoteDataSourceModule {

    @Provides
    @FragmentScope
    fun provideBannerRemoteDataSource(api: BannerRemoteApi): BannerRemoteDataSource = DefaultBannerRemoteDataSource.newInstance(api)
}
