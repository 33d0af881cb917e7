/*
 * Factory behind the collections cache data source binding. get() pulls one object from each of
 * the three DAO providers and passes them by name to the static helper, which forwards to the
 * module's provide method.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.DefaultCollectionsCacheDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The providers are taken in a different order than the module method's parameters, and the named
 * arguments below map each one to its right slot.
 */
class CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(
    private val daoChangedProvider: Provider<CollectionsChangedCacheDataAccessObject>,
    private val daoPreferenceProvider: Provider<CollectionsPreferenceCacheDataAccessObject>,
    private val daoSearchProvider: Provider<CollectionsSearchCacheDataAccessObject>,
    private val module: CollectionsCacheDataSourceModule,
) : Factory<DefaultCollectionsCacheDataSource> {
    /**
     * Each call resolves all three providers again and returns a fresh data source built from
     * them.
     */
    override fun get(): DefaultCollectionsCacheDataSource =
        provideCollectionsCacheDataSource(
            module = module,
            daoPreference = daoPreferenceProvider.get(),
            daoChanged = daoChangedProvider.get(),
            daoSearch = daoSearchProvider.get(),
        )

    companion object {
        // Static, so callers that already hold the module and the three objects can reach the
        // module method without a factory instance.
        @JvmStatic
        fun provideCollectionsCacheDataSource(
            module: CollectionsCacheDataSourceModule,
            daoPreference: CollectionsPreferenceCacheDataAccessObject,
            daoChanged: CollectionsChangedCacheDataAccessObject,
            daoSearch: CollectionsSearchCacheDataAccessObject,
        ): DefaultCollectionsCacheDataSource =
            module.provideCollectionsCacheDataSource(
                daoPreference = daoPreference,
                daoChanged = daoChanged,
                daoSearch = daoSearch,
            )
    }
}
