/*
 * Supplies the changed-subscriptions data access object by reading subscriptionsChangedDao from
 * the RoomDataBase that an injected provider returns. Dagger's checkNotNullFromProvides throws if
 * that property is null, so get never returns null.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider

class SubscriptionsChangedCacheDataAccessObjectModule_ProvideSubscriptionsChangedCacheDataAccessObjectFactory(private val module: SubscriptionsChangedCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        val database = dataBaseProvider.get() as RoomDataBase
        return dagger.internal.Preconditions.checkNotNullFromProvides(database.subscriptionsChangedDao)
    }


    companion object {
        /**
         * Static helper that only wraps the module and database provider in a new factory.
         */
        @JvmStatic
        fun create(module: SubscriptionsChangedCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = SubscriptionsChangedCacheDataAccessObjectModule_ProvideSubscriptionsChangedCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
