/*
 * Factory that builds a new DefaultBillingRepository on each get call from a billing remote data
 * source and a billing cache data source, both supplied at construction.
 */
package com.lorvarix.library.data.billing.di

import com.lorvarix.library.data.billing.DefaultBillingRepository
import com.lorvarix.library.data.cache.billing.BillingCacheDataSource
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class BillingRepositoryModule_ProvideBillingRepositoryFactory(
    private val module: BillingRepositoryModule,
    remoteProvider: Factory<BillingRemoteDataSource>,
    localProvider: Factory<BillingCacheDataSource>
) : Factory<Any> {

    /**
     * Both Factory arguments are stored through their Provider supertype, so each get call asks
     * them again for a value.
     */
    private val remoteProvider: Provider<BillingRemoteDataSource> = remoteProvider

    private val localProvider: Provider<BillingCacheDataSource> = localProvider

    /**
     * The remote source is requested before the local one, and both are passed to the repository
     * constructor in that order.
     */
    override fun get(): Any {
        val remote = remoteProvider.get()
        val local = localProvider.get()
        return DefaultBillingRepository(remote, local)
    }
}
