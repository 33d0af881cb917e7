/*
 * Produces a new DefaultExploreDetailRepository on each get() by pulling the remote source first
 * and the cache source second from their providers, in the order the repository constructor takes
 * them. The remote provider is kept exactly as passed, while the cache provider arrives as a
 * dagger Factory and is stored under the Provider type.
 */
package com.lorvarix.library.data.explore.detail.di

import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataSource
import com.lorvarix.library.data.explore.detail.DefaultExploreDetailRepository
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory(private val module: ExploreDetailRepositoryModule,
                                                                          private val remoteProvider: Provider<ExploreDetailRemoteDataSource>,
                                                                          cacheProvider: Factory<ExploreDetailCacheDataSource>) : Factory<DefaultExploreDetailRepository> {
    private val cacheProvider: Provider<ExploreDetailCacheDataSource> = cacheProvider

    override fun get(): DefaultExploreDetailRepository {
        return DefaultExploreDetailRepository(remoteProvider.get(), cacheProvider.get())
    }
}
