/*
 * Dagger module that builds the collections cache data source from three data access objects, one
 * each for preferences, change markers and searches. The graph supplies these from their own
 * modules.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.DefaultCollectionsCacheDataSource
import dagger.Module
import dagger.Provides

@Module
class CollectionsCacheDataSourceModule {
    /**
     * Creates a new data source on each call, because the module adds no scope or caching of its
     * own.
     */
    @Provides
    fun provideCollectionsCacheDataSource(daoPreference: CollectionsPreferenceCacheDataAccessObject, daoChanged: CollectionsChangedCacheDataAccessObject, daoSearch: CollectionsSearchCacheDataAccessObject): DefaultCollectionsCacheDataSource = DefaultCollectionsCacheDataSource(daoPreference, daoChanged, daoSearch)
}
