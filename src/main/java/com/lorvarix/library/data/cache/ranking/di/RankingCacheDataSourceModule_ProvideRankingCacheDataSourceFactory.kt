/*
 * Builds the ranking cache data source by taking a data access object from daoProvider and
 * wrapping it in DefaultRankingCacheDataSource. Every get() call constructs a new instance, and
 * daoProvider and module must both be non-null first.
 */
package com.lorvarix.library.data.cache.ranking.di

import com.lorvarix.library.data.cache.ranking.DefaultRankingCacheDataSource
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject
import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource
import dagger.internal.Provider

class RankingCacheDataSourceModule_ProvideRankingCacheDataSourceFactory : Provider<RankingCacheDataSource> {

    private var daoProvider: Provider<RankingCacheDataAccessObject>? = null
    private var module: RankingCacheDataSourceModule? = null

    override fun get(): RankingCacheDataSource {
        val module = this.module
        val dao: RankingCacheDataAccessObject = daoProvider!!.get()
        module!!
        return DefaultRankingCacheDataSource(dao)
    }

}
