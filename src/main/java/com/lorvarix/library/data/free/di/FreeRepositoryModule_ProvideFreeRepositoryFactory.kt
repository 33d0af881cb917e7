package com.lorvarix.library.data.free.di

import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import com.lorvarix.library.data.free.DefaultFreeRepository
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Each get() creates a new DefaultFreeRepository from fresh provider lookups; nothing is cached
 * here.
 */
class FreeRepositoryModule_ProvideFreeRepositoryFactory(private val module: FreeRepositoryModule,
                                                        private val remoteProvider: a_2<FreeRemoteDataSource>,
                                                        cacheProvider: b<FreeCacheDataSource>) : b<DefaultFreeRepository> {
    private val cacheProvider: a_2<FreeCacheDataSource> = cacheProvider

    override fun get(): DefaultFreeRepository {
        // Remote comes before cache, matching the repository constructor's parameter order.
        return DefaultFreeRepository(remoteProvider.get(), cacheProvider.get())
    }
}
