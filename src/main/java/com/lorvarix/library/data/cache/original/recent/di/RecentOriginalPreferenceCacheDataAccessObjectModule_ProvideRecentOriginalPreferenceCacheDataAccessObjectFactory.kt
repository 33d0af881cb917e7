package com.lorvarix.library.data.cache.original.recent.di

import dagger.internal.Preconditions as u_2
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject
import dagger.internal.Provider as c_2

class RecentOriginalPreferenceCacheDataAccessObjectModule_ProvideRecentOriginalPreferenceCacheDataAccessObjectFactory(private val module: RecentOriginalPreferenceCacheDataAccessObjectModule, private val dataBaseProvider: c_2<RoomDataBase>) : c_2<RecentOriginalPreferenceCacheDataAccessObject> {
    public override fun get(): RecentOriginalPreferenceCacheDataAccessObject {
        // The DAO is fetched again on every get(), from whatever dataBaseProvider returns at that
        // moment.
        val dao: RecentOriginalPreferenceCacheDataAccessObject = module.provideRecentOriginalPreferenceCacheDataAccessObject(dataBaseProvider.get())
        u_2.checkNotNullFromProvides(dao)
        return dao
    }
}
