/*
 * Supplies DefaultSubscriptionsRepository instances from a remote and a cache source. It asks the
 * remote provider first and passes both remote-then-cache, the order create() takes.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsCacheDataSource
import com.lorvarix.library.data.comic.subscriptions.DefaultSubscriptionsRepository
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteDataSource
import di.InjectProvider

/**
 * Each call builds a new repository.
 */
class RepositoryModule_ProvideSubscriptionsRepositoryFactory(private val remoteProvider: InjectProvider, private val cacheProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // Both casts run before construction; either one throws ClassCastException on a wrongly
        // wired provider, and then no repository is returned.
        val remoteDataSource = remoteProvider.get() as SubscriptionsRemoteDataSource
        val cacheDataSource = cacheProvider.get() as SubscriptionsCacheDataSource

        return DefaultSubscriptionsRepository(remoteDataSource, cacheDataSource)
    }

    companion object {
        @JvmStatic
        fun create(remoteProvider: InjectProvider, cacheProvider: InjectProvider) = RepositoryModule_ProvideSubscriptionsRepositoryFactory(remoteProvider, cacheProvider)
    }
}
