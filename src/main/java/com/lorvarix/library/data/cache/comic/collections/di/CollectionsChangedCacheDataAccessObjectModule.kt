/*
 * Dagger module that exposes the changed-collections DAO taken from the shared Room database.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.Module
import dagger.Provides

@Module
class CollectionsChangedCacheDataAccessObjectModule {
    /**
     * The database must be bound in the graph, and the DAO comes straight from its
     * collectionsChangedDao property.
     */
    @Provides
    fun provideCollectionsChangedCacheDataAccessObject(dataBase: RoomDataBase): CollectionsChangedCacheDataAccessObject = dataBase.collectionsChangedDao
}
