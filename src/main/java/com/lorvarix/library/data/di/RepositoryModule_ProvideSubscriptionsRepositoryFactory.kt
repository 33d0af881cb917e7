package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsCacheDataSource
import com.lorvarix.library.data.comic.subscriptions.DefaultSubscriptionsRepository
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteDataSource
import di.InjectProvider

/**
 * Each call builds a new repository, so both lateinit providers must be assigned before get().
 */
class RepositoryModule_ProvideSubscriptionsRepositoryFactory : InjectProvider {

    private lateinit var remoteProvider: InjectProvider
    private lateinit var cacheProvider: InjectProvider

    override fun get(): Any {
        val remoteDataSource = remoteProvider.get() as SubscriptionsRemoteDataSource
        val cacheDataSource = cacheProvider.get() as SubscriptionsCacheDataSource

        // Remote precedes cache here, matching this constructor rather than the cache-first
        // factories.
        return DefaultSubscriptionsRepository(remoteDataSource, cacheDataSource)
    }
}
