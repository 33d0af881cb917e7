/*
 * Dagger module that exposes the collections search DAO taken from the shared Room database.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.Module
import dagger.Provides

@Module
class CollectionsSearchCacheDataAccessObjectModule {
    /**
     * The database must be bound in the graph, and the DAO comes straight from its
     * collectionsSearchDao property.
     */
    @Provides
    fun provideCollectionsSearchCacheDataAccessObject(dataBase: RoomDataBase): CollectionsSearchCacheDataAccessObject = dataBase.collectionsSearchDao
}
