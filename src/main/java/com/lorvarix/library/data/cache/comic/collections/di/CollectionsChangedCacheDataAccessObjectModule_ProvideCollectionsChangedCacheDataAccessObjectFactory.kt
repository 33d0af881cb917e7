/*
 * Factory that resolves the Room database on every get() call and asks the module for the
 * changed-collections DAO.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class CollectionsChangedCacheDataAccessObjectModule_ProvideCollectionsChangedCacheDataAccessObjectFactory(
    private val dataBaseProvider: Provider<RoomDataBase>,
    private val module: CollectionsChangedCacheDataAccessObjectModule,
) : Factory<CollectionsChangedCacheDataAccessObject> {
    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
     * missing DAO fails here rather than later in a consumer.
     */
    override fun get(): CollectionsChangedCacheDataAccessObject =
        Preconditions.checkNotNullFromProvides(
            module.provideCollectionsChangedCacheDataAccessObject(dataBase = dataBaseProvider.get())
        )
}
