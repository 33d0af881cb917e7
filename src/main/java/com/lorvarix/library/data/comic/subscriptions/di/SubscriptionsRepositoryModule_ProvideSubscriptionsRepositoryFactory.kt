/*
 * Assembles a DefaultSubscriptionsRepository from a remote and a cache data source. The
 * constructor keeps both providers, and every get() call asks each one for an instance and builds
 * a new repository from the pair.
 */
package com.lorvarix.library.data.comic.subscriptions.di

import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsCacheDataSource
import com.lorvarix.library.data.comic.subscriptions.DefaultSubscriptionsRepository
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory(module: SubscriptionsRepositoryModule, remoteProvider: Provider<SubscriptionsRemoteDataSource>, cacheProvider: Factory<SubscriptionsCacheDataSource>) : Factory<Any> {

    private val module: SubscriptionsRepositoryModule
    private val remoteProvider: Provider<SubscriptionsRemoteDataSource>
    private val cacheProvider: Provider<SubscriptionsCacheDataSource>

    init {
        this.module = module
        this.remoteProvider = remoteProvider
        this.cacheProvider = cacheProvider
    }

    override fun get(): Any {
        // The result is typed Any, so the consumer casts it. The cache provider arrives as a
        // Factory but is read through the Provider interface it implements.
        return DefaultSubscriptionsRepository(remoteProvider.get(), cacheProvider.get())
    }

}
