/*
 * Supplies the banner remote data source by wrapping a BannerRemoteApi, such as the one the API
 * module builds, in DefaultBannerRemoteDataSource.
 */
package com.lorvarix.library.data.remote.banner.di

import com.lorvarix.library.data.remote.banner.BannerRemoteApi
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource
import com.lorvarix.library.data.remote.banner.DefaultBannerRemoteDataSource

class BannerRemoteDataSourceActivityModule {

    fun provideBannerRemoteDataSource(api: BannerRemoteApi): BannerRemoteDataSource {
        return DefaultBannerRemoteDataSource.newInstance(api)
    }
}
