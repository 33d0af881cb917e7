/*
 * Factory that builds a new DefaultPlayBillingRepository on each get call from a Play billing
 * remote source and a Play billing cache source.
 */
package com.lorvarix.library.data.billing.play.di

import com.lorvarix.library.data.billing.play.DefaultPlayBillingRepository
import com.lorvarix.library.data.cache.billing.play.PlayBillingCacheDataSource
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The remote source comes in as a Factory and is stored as a Provider, while the cache source is
 * taken as a Provider directly.
 */
class PlayBillingRepositoryModule_ProvidePlayBillingRepositoryFactory(
    private val module: PlayBillingRepositoryModule,
    remoteProvider: Factory<PlayBillingRemoteDataSource>,
    private val cacheProvider: Provider<PlayBillingCacheDataSource>
) : Factory<Any> {

    private val remoteProvider: Provider<PlayBillingRemoteDataSource> = remoteProvider

    /**
     * The remote provider is asked before the cache provider, and each call yields a separate
     * repository instance.
     */
    override fun get(): Any {
        val remote = remoteProvider.get()
        val cache = cacheProvider.get()
        return DefaultPlayBillingRepository(remote, cache)
    }
}
