/*
 * Supplies the subscriptions search data access object by reading subscriptionsSearchDao from the
 * RoomDataBase that an injected provider returns. Dagger's checkNotNullFromProvides throws if that
 * property is null, so get never returns null.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider

class SubscriptionsSearchCacheDataAccessObjectModule_ProvideSubscriptionsSearchCacheDataAccessObjectFactory(private val module: SubscriptionsSearchCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        val database = dataBaseProvider.get() as RoomDataBase
        return dagger.internal.Preconditions.checkNotNullFromProvides(database.subscriptionsSearchDao)
    }


    companion object {
        /**
         * Static helper that only wraps the module and database provider in a new factory.
         */
        @JvmStatic
        fun create(module: SubscriptionsSearchCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = SubscriptionsSearchCacheDataAccessObjectModule_ProvideSubscriptionsSearchCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
