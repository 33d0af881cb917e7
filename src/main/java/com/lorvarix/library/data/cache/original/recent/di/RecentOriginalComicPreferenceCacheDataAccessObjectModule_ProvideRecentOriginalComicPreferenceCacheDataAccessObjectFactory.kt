package com.lorvarix.library.data.cache.original.recent.di

import dagger.internal.Preconditions as u_2
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject
import dagger.internal.Provider as c_2

class RecentOriginalComicPreferenceCacheDataAccessObjectModule_ProvideRecentOriginalComicPreferenceCacheDataAccessObjectFactory(private val module: RecentOriginalComicPreferenceCacheDataAccessObjectModule, private val dataBaseProvider: c_2<RoomDataBase>) : c_2<RecentOriginalComicPreferenceCacheDataAccessObject> {
    public override fun get(): RecentOriginalComicPreferenceCacheDataAccessObject {
        // The DAO is fetched again on every get(), from whatever dataBaseProvider returns at that
        // moment.
        val dao: RecentOriginalComicPreferenceCacheDataAccessObject = module.provideRecentOriginalComicPreferenceCacheDataAccessObject(dataBaseProvider.get())
        u_2.checkNotNullFromProvides(dao)
        return dao
    }
}
