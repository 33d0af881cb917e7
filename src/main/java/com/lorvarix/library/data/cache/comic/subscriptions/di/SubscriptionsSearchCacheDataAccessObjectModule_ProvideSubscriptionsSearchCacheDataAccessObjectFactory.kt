package com.lorvarix.library.data.cache.comic.subscriptions.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider

class SubscriptionsSearchCacheDataAccessObjectModule_ProvideSubscriptionsSearchCacheDataAccessObjectFactory : InjectProvider {

    private lateinit var module: SubscriptionsSearchCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: InjectProvider

    override fun get(): Any {
        val database = dataBaseProvider.get() as RoomDataBase
        // checkNotNullFromProvides throws NullPointerException on a null DAO, so get() never
        // returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(database.subscriptionsSearchDao)
    }

}
