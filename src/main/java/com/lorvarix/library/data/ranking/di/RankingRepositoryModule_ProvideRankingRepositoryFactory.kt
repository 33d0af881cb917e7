package com.lorvarix.library.data.ranking.di

import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource
import com.lorvarix.library.data.ranking.DefaultRankingRepository
import com.lorvarix.library.data.ranking.RankingRepository
import com.lorvarix.library.data.remote.ranking.RankingRemoteDataSource
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * The module reference is held but never read; get() relies only on the two providers.
 */
class RankingRepositoryModule_ProvideRankingRepositoryFactory(
    private val module: RankingRepositoryModule,
    private val cacheProvider: a_2<RankingCacheDataSource>,
    private val remoteProvider: b<RankingRemoteDataSource>
) : b<RankingRepository> {
    /**
     * Each call builds a new repository and pulls dependencies from both providers afresh.
     */
    override fun get(): RankingRepository =
        DefaultRankingRepository(cacheProvider.get(), remoteProvider.get())
}
