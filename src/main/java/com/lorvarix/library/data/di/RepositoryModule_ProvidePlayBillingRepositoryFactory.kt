/*
 * Supplies DefaultPlayBillingRepository instances: get() asks the remote provider first, then the
 * cache provider. It passes both remote-first, matching the argument order of create() and the
 * constructor.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.billing.play.DefaultPlayBillingRepository
import com.lorvarix.library.data.cache.billing.play.PlayBillingCacheDataSource
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteDataSource
import di.InjectProvider

/**
 * Builds a new repository per get().
 */
class RepositoryModule_ProvidePlayBillingRepositoryFactory(private val remoteProvider: InjectProvider, private val cacheProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // Both casts must succeed before construction; a mismatched provider throws
        // ClassCastException from here.
        val remoteDataSource = remoteProvider.get() as PlayBillingRemoteDataSource
        val cacheDataSource = cacheProvider.get() as PlayBillingCacheDataSource

        return DefaultPlayBillingRepository(remoteDataSource, cacheDataSource)
    }

    companion object {
        /**
         * Callers must pass remote before cache here.
         */
        @JvmStatic
        fun create(remoteProvider: InjectProvider, cacheProvider: InjectProvider) = RepositoryModule_ProvidePlayBillingRepositoryFactory(remoteProvider, cacheProvider)
    }
}
