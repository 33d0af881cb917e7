/*
 * Builds the subscriptions cache data source from three injected providers, which supply the
 * preference, changed and search data access objects. get asks each provider in that order, casts
 * each result to its expected type and then calls provideSubscriptionsCacheDataSource. A provider
 * that returns some other type makes get throw ClassCastException before anything is built. Each
 * call to get builds a new data source, so whether the objects inside it are shared depends only
 * on those providers.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.di

import com.lorvarix.library.data.cache.comic.subscriptions.DefaultSubscriptionsCacheDataSource
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject
import di.InjectProvider

class SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory(private val module: SubscriptionsCacheDataSourceModule, private val daoPreferenceProvider: InjectProvider, private val daoChangedProvider: InjectProvider, private val daoSearchProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        return provideSubscriptionsCacheDataSource(module,
                daoPreferenceProvider.get() as SubscriptionsPreferenceCacheDataAccessObject,
                daoChangedProvider.get() as SubscriptionsChangedCacheDataAccessObject,
                daoSearchProvider.get() as SubscriptionsSearchCacheDataAccessObject)
    }

    companion object {
      @JvmStatic
      fun create(module: SubscriptionsCacheDataSourceModule, daoPreferenceProvider: InjectProvider, daoChangedProvider: InjectProvider, daoSearchProvider: InjectProvider) = SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory(module, daoPreferenceProvider, daoChangedProvider, daoSearchProvider)

        /**
         * This can be called directly with ready data access objects, without going through
         * providers. It passes them to the DefaultSubscriptionsCacheDataSource constructor in the
         * order preference, changed, search.
         */
        @JvmStatic
        fun provideSubscriptionsCacheDataSource(
                module: SubscriptionsCacheDataSourceModule,
                daoPreference: SubscriptionsPreferenceCacheDataAccessObject,
                daoChanged: SubscriptionsChangedCacheDataAccessObject,
                daoSearch: SubscriptionsSearchCacheDataAccessObject): DefaultSubscriptionsCacheDataSource {
            return DefaultSubscriptionsCacheDataSource(daoPreference, daoChanged, daoSearch)
        }
    }

}
