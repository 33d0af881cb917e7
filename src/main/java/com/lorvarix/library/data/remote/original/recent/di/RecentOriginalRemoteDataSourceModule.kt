/*
 * Provides the recent-originals data source by wrapping a RecentOriginalRemoteApi, such as the one
 * RecentOriginalRemoteApiModule returns.
 */
package com.lorvarix.library.data.remote.original.recent.di

import com.lorvarix.library.data.remote.original.recent.DefaultRecentOriginalRemoteDataSource
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteApi
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteDataSource

class RecentOriginalRemoteDataSourceModule {
    /**
     * Returns a new instance on each call.
     */
    fun provideRecentOriginalRemoteDataSource(api: RecentOriginalRemoteApi): RecentOriginalRemoteDataSource =
        DefaultRecentOriginalRemoteDataSource.newInstance(api)
}
