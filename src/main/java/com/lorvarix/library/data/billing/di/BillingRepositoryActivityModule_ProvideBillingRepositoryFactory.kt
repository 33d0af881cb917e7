/*
 * Factory that combines a billing remote source and a billing cache source into a new
 * DefaultBillingRepository on each get call, reading both from nullable provider fields.
 */
package com.lorvarix.library.data.billing.di

import com.lorvarix.library.data.billing.DefaultBillingRepository
import com.lorvarix.library.data.cache.billing.BillingCacheDataSource
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class BillingRepositoryActivityModule_ProvideBillingRepositoryFactory : Factory<Any> {

    private var module: BillingRepositoryActivityModule? = null

    private var remoteProvider: Provider<BillingRemoteDataSource>? = null

    private var localProvider: Provider<BillingCacheDataSource>? = null

    /**
     * Throws NullPointerException unless both provider fields are non-null when called; the remote
     * provider is asked first.
     */
    override fun get(): Any {
        val remote = remoteProvider!!.get()
        val local = localProvider!!.get()
        return DefaultBillingRepository(remote, local)
    }
}
