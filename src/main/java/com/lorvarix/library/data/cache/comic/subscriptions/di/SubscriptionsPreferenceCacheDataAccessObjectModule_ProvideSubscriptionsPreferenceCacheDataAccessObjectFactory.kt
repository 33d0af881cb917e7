package com.lorvarix.library.data.cache.comic.subscriptions.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider

class SubscriptionsPreferenceCacheDataAccessObjectModule_ProvideSubscriptionsPreferenceCacheDataAccessObjectFactory : InjectProvider {

    private lateinit var module: SubscriptionsPreferenceCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: InjectProvider

    override fun get(): Any {
        val database = dataBaseProvider.get() as RoomDataBase
        // checkNotNullFromProvides throws NullPointerException if the DAO accessor returns null,
        // so get() never returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(database.subscriptionsPreferenceDao)
    }

}
