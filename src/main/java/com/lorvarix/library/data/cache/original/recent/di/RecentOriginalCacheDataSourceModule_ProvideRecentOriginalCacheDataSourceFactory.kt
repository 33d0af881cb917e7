/*
 * Dagger provider that turns the module's provides method into a Provider. On each request it
 * pulls both DAOs from their own providers and passes them, in that order, to the module.
 */
package com.lorvarix.library.data.cache.original.recent.di

import com.lorvarix.library.data.cache.original.recent.RecentOriginalCacheDataSource
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject
import dagger.internal.Provider

class RecentOriginalCacheDataSourceModule_ProvideRecentOriginalCacheDataSourceFactory(private val module: RecentOriginalCacheDataSourceModule, private val daoPreferenceProvider: Provider<RecentOriginalPreferenceCacheDataAccessObject>, private val daoComicPreferenceProvider: Provider<RecentOriginalComicPreferenceCacheDataAccessObject>) : Provider<RecentOriginalCacheDataSource> {
    /**
     * Resolves both DAO providers anew on every call. Unlike the DAO factories, it adds no null
     * check on the result.
     */
    public override fun get(): RecentOriginalCacheDataSource {
        return module.provideRecentOriginalCacheDataSource(daoPreferenceProvider.get(), daoComicPreferenceProvider.get())
    }
}
