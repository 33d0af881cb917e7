/*
 * Dagger provider for the comic-preference DAO. Each get asks the database provider for
 * RoomDataBase, reads the DAO from it through the module, and checks the result before returning
 * it.
 */
package com.lorvarix.library.data.cache.original.recent.di

import dagger.internal.Preconditions
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject
import dagger.internal.Provider

class RecentOriginalComicPreferenceCacheDataAccessObjectModule_ProvideRecentOriginalComicPreferenceCacheDataAccessObjectFactory(private val module: RecentOriginalComicPreferenceCacheDataAccessObjectModule, private val dataBaseProvider: Provider<RoomDataBase>) : Provider<RecentOriginalComicPreferenceCacheDataAccessObject> {
    public override fun get(): RecentOriginalComicPreferenceCacheDataAccessObject {
        val dao: RecentOriginalComicPreferenceCacheDataAccessObject = module.provideRecentOriginalComicPreferenceCacheDataAccessObject(dataBaseProvider.get())
        // Throws a NullPointerException if the provides method returned null, so callers never
        // receive a null DAO.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
