/*
 * Provides the explore-detail remote data source by passing an ExploreDetailRemoteApi, such as the
 * one ExploreDetailRemoteApiModule returns, to DefaultExploreDetailRemoteDataSource.newInstance.
 */
package com.lorvarix.library.data.remote.explore.detail.di

import com.lorvarix.library.data.remote.explore.detail.DefaultExploreDetailRemoteDataSource
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteApi
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteDataSource

class ExploreDetailRemoteDataSourceModule {

    fun provideExploreDetailRemoteDataSource(api: ExploreDetailRemoteApi): ExploreDetailRemoteDataSource =
        DefaultExploreDetailRemoteDataSource.newInstance(api)

}
