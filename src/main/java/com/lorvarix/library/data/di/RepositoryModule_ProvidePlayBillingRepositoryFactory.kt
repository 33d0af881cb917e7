package com.lorvarix.library.data.di

import com.lorvarix.library.data.billing.play.DefaultPlayBillingRepository
import com.lorvarix.library.data.cache.billing.play.PlayBillingCacheDataSource
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteDataSource
import di.InjectProvider

/**
 * Builds a new repository per get(), so both lateinit providers must be assigned before the first
 * call.
 */
class RepositoryModule_ProvidePlayBillingRepositoryFactory : InjectProvider {

    private lateinit var remoteProvider: InjectProvider
    private lateinit var cacheProvider: InjectProvider

    override fun get(): Any {
        val remoteDataSource = remoteProvider.get() as PlayBillingRemoteDataSource
        val cacheDataSource = cacheProvider.get() as PlayBillingCacheDataSource

        // Remote goes first and cache second here, which is the reverse of the Main factory.
        return DefaultPlayBillingRepository(remoteDataSource, cacheDataSource)
    }
}
