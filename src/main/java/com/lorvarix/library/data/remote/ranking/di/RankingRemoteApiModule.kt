/*
 * Dagger module that builds the RankingRemoteApi: RemoteApiFactory.createV2 produces a
 * RankingRemoteApiSpec implementation, which DefaultRankingRemoteApi then wraps.
 */
package com.lorvarix.library.data.remote.ranking.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.ranking.DefaultRankingRemoteApi
import com.lorvarix.library.data.remote.ranking.RankingRemoteApi
import com.lorvarix.library.data.remote.ranking.RankingRemoteApiSpec

import dagger.Module
import dagger.Provides

@Module
class RankingRemoteApiModule {

    /**
     * Unscoped, so Dagger calls this method for every injection request.
     */
    @Provides
    fun provideRankingRemoteApi(factory: RemoteApiFactory): RankingRemoteApi =
            DefaultRankingRemoteApi.newInstance(factory.createV2(RankingRemoteApiSpec::class.java))
}
