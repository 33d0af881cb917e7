/*
 * Dagger module that binds the RecentOriginalCacheDataSource interface to
 * DefaultRecentOriginalCacheDataSource. It builds the source from the two Room DAOs that the graph
 * provides.
 */
package com.lorvarix.library.data.cache.original.recent.di

import com.lorvarix.library.data.cache.original.recent.DefaultRecentOriginalCacheDataSource
import com.lorvarix.library.data.cache.original.recent.RecentOriginalCacheDataSource
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject
import dagger.Module
import dagger.Provides

@Module
class RecentOriginalCacheDataSourceModule {
    /**
     * Carries no scope annotation, so Dagger calls this again and builds a new data source on
     * every request for the interface.
     */
    @Provides
    fun provideRecentOriginalCacheDataSource(
            daoPreference: RecentOriginalPreferenceCacheDataAccessObject,
            daoComicPreference: RecentOriginalComicPreferenceCacheDataAccessObject)
            : RecentOriginalCacheDataSource
            = DefaultRecentOriginalCacheDataSource(daoPreference, daoComicPreference)
}
