/*
 * Dagger provider for the preference DAO. Each get resolves RoomDataBase from its provider, lets
 * the module read the DAO off it, and checks the result for null.
 */
package com.lorvarix.library.data.cache.original.recent.di

import dagger.internal.Preconditions
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject
import dagger.internal.Provider

class RecentOriginalPreferenceCacheDataAccessObjectModule_ProvideRecentOriginalPreferenceCacheDataAccessObjectFactory(private val module: RecentOriginalPreferenceCacheDataAccessObjectModule, private val dataBaseProvider: Provider<RoomDataBase>) : Provider<RecentOriginalPreferenceCacheDataAccessObject> {
    public override fun get(): RecentOriginalPreferenceCacheDataAccessObject {
        val dao: RecentOriginalPreferenceCacheDataAccessObject = module.provideRecentOriginalPreferenceCacheDataAccessObject(dataBaseProvider.get())
        // Throws a NullPointerException if the module yields null, so injection fails at this
        // point.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
