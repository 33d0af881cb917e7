/*
 * Supplies DefaultGetRanking to Dagger, constructing a new one per get() with a RankingRepository
 * drawn from repositoryProvider.
 */
package com.lorvarix.library.domain.ranking.di

import com.lorvarix.library.data.ranking.RankingRepository
import com.lorvarix.library.domain.ranking.DefaultGetRanking
import dagger.internal.Factory
import javax.inject.Provider

class GetRankingModule_ProvideGetRankingFactory(
    private val module: GetRankingModule,
    repositoryProvider: Factory<RankingRepository>
) : Factory<DefaultGetRanking> {

    /**
     * The field is stored as a Provider even though it is passed in as a Factory, which extends
     * Provider.
     */
    private val repositoryProvider: Provider<RankingRepository> = repositoryProvider

    override fun get(): DefaultGetRanking =
        DefaultGetRanking(repositoryProvider.get())
}
