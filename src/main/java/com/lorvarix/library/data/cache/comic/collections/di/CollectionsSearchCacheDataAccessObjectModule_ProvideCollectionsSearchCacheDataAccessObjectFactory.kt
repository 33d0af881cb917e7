/*
 * Factory that resolves the Room database on every get() call and asks the module for the
 * collections search DAO.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class CollectionsSearchCacheDataAccessObjectModule_ProvideCollectionsSearchCacheDataAccessObjectFactory(
    private val dataBaseProvider: Provider<RoomDataBase>,
    private val module: CollectionsSearchCacheDataAccessObjectModule,
) : Factory<CollectionsSearchCacheDataAccessObject> {
    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
     * missing DAO fails here rather than later in a consumer.
     */
    override fun get(): CollectionsSearchCacheDataAccessObject =
        Preconditions.checkNotNullFromProvides(
            module.provideCollectionsSearchCacheDataAccessObject(dataBase = dataBaseProvider.get())
        )
}
