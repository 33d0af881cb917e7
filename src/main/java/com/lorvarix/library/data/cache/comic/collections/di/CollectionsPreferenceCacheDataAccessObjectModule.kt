/*
 * Dagger module that exposes the collections preference DAO taken from the shared Room database.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.Module
import dagger.Provides

@Module
class CollectionsPreferenceCacheDataAccessObjectModule {
    /**
     * The database must be bound in the graph, and the DAO comes straight from its
     * collectionsPreferenceDao property.
     */
    @Provides
    fun provideCollectionsPreferenceCacheDataAccessObject(dataBase: RoomDataBase): CollectionsPreferenceCacheDataAccessObject = dataBase.collectionsPreferenceDao
}
