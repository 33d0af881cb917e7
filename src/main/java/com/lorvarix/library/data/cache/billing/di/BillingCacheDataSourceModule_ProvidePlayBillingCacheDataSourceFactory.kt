/*
 * Builds a DefaultBillingCacheDataSource on demand by pulling both cache access objects from their
 * providers and passing them to its constructor. Each get call asks both providers again, so
 * whether the objects are shared between data sources depends on how those providers are scoped.
 */
package com.lorvarix.library.data.cache.billing.di

import com.lorvarix.library.data.cache.billing.DefaultBillingCacheDataSource
import com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject
import com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject
import javax.inject.Provider

class BillingCacheDataSourceModule_ProvidePlayBillingCacheDataSourceFactory(
    private val module: BillingCacheDataSourceModule,
    private val recommendCoinProductSnoozeTimeDaoProvider: Provider<RecommendCoinProductSnoozeTimeCacheDataAccessObject>,
    private val defaultPaymentMethodIdCacheDaoProvider: Provider<DefaultPaymentMethodIdCacheDataAccessObject>
) : Provider<DefaultBillingCacheDataSource> {

    override fun get(): DefaultBillingCacheDataSource {
        val recommendCoinProductSnoozeTimeDao = recommendCoinProductSnoozeTimeDaoProvider.get()
        val defaultPaymentMethodIdCacheDao = defaultPaymentMethodIdCacheDaoProvider.get()
        // Argument order matters here: the snooze time object comes first, then the payment method
        // id object.
        return DefaultBillingCacheDataSource(
            recommendCoinProductSnoozeTimeDao,
            defaultPaymentMethodIdCacheDao
        )
    }
}
