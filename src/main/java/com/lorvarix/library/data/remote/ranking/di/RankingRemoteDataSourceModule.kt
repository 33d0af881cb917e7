/*
 * Dagger module that supplies RankingRemoteDataSource by handing the injected RankingRemoteApi to
 * DefaultRankingRemoteDataSource.newInstance.
 */
package com.lorvarix.library.data.remote.ranking.di

import com.lorvarix.library.data.remote.ranking.DefaultRankingRemoteDataSource
import com.lorvarix.library.data.remote.ranking.RankingRemoteApi
import com.lorvarix.library.data.remote.ranking.RankingRemoteDataSource

import dagger.Module
import dagger.Provides

@Module
class RankingRemoteDataSourceModule {

    /**
     * Unscoped, so Dagger calls this method again for every injection request.
     */
    @Provides
    fun provideRankingRemoteDataSource(api: RankingRemoteApi): RankingRemoteDataSource =
            DefaultRankingRemoteDataSource.newInstance(api)
}
