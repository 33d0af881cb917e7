/*
 * Creates a DefaultRankingRepository from a cache source and a remote source, fetched in that
 * order from the two stored providers on each get().
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource
import com.lorvarix.library.data.ranking.DefaultRankingRepository
import com.lorvarix.library.data.remote.ranking.RankingRemoteDataSource
import di.InjectProvider

class RepositoryModule_ProvideRankingRepositoryFactory(private val cacheProvider: InjectProvider, private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        val cacheDataSource = cacheProvider.get() as RankingCacheDataSource
        val remoteDataSource = remoteProvider.get() as RankingRemoteDataSource

        // The argument order is cache, then remote, the same as in create() and the fields, unlike
        // the PlayBilling factory.
        return DefaultRankingRepository(cacheDataSource, remoteDataSource)
    }

    companion object {
        @JvmStatic
        fun create(cacheProvider: InjectProvider, remoteProvider: InjectProvider) = RepositoryModule_ProvideRankingRepositoryFactory(cacheProvider, remoteProvider)
    }
}
