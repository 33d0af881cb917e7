/*
 * Factory that resolves the Room database on every get() call and asks the module for the
 * collections preference DAO.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class CollectionsPreferenceCacheDataAccessObjectModule_ProvideCollectionsPreferenceCacheDataAccessObjectFactory(
    private val dataBaseProvider: Provider<RoomDataBase>,
    private val module: CollectionsPreferenceCacheDataAccessObjectModule,
) : Factory<CollectionsPreferenceCacheDataAccessObject> {
    /**
     * checkNotNullFromProvides throws a NullPointerException if the module hands back null, so a
     * missing DAO fails at injection time rather than in a consumer.
     */
    override fun get(): CollectionsPreferenceCacheDataAccessObject =
        Preconditions.checkNotNullFromProvides(
            module.provideCollectionsPreferenceCacheDataAccessObject(dataBase = dataBaseProvider.get())
        )
}
