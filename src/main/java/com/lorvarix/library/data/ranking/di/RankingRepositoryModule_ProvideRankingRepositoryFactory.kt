/*
 * Supplies a RankingRepository by building a DefaultRankingRepository from the cache data source
 * and remote data source that the two injected providers return.
 */
package com.lorvarix.library.data.ranking.di

import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource
import com.lorvarix.library.data.ranking.DefaultRankingRepository
import com.lorvarix.library.data.ranking.RankingRepository
import com.lorvarix.library.data.remote.ranking.RankingRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class RankingRepositoryModule_ProvideRankingRepositoryFactory(
    private val module: RankingRepositoryModule,
    private val cacheProvider: Provider<RankingCacheDataSource>,
    private val remoteProvider: Factory<RankingRemoteDataSource>
) : Factory<RankingRepository> {
    /**
     * Each call asks both providers again and builds a new repository, so this factory does not
     * reuse an instance between calls.
     */
    override fun get(): RankingRepository =
        DefaultRankingRepository(cacheProvider.get(), remoteProvider.get())
}
