package com.lorvarix.library.data.cache.original.recent.di

import com.lorvarix.library.data.cache.original.recent.RecentOriginalCacheDataSource
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject
import dagger.internal.Provider as c_2

class RecentOriginalCacheDataSourceModule_ProvideRecentOriginalCacheDataSourceFactory(private val module: RecentOriginalCacheDataSourceModule, private val daoPreferenceProvider: c_2<RecentOriginalPreferenceCacheDataAccessObject>, private val daoComicPreferenceProvider: c_2<RecentOriginalComicPreferenceCacheDataAccessObject>) : c_2<RecentOriginalCacheDataSource> {
    /**
     * Both DAO sources are read on every call and a new data source is built each time; nothing is
     * kept here.
     */
    public override fun get(): RecentOriginalCacheDataSource {
        return module.provideRecentOriginalCacheDataSource(daoPreferenceProvider.get(), daoComicPreferenceProvider.get())
    }
}
