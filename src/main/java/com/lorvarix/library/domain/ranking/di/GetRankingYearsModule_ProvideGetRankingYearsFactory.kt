/*
 * Supplies DefaultGetRankingYears to Dagger, creating a new one per get() from a RankingRepository
 * supplied by repositoryProvider.
 */
package com.lorvarix.library.domain.ranking.di

import com.lorvarix.library.data.ranking.RankingRepository
import com.lorvarix.library.domain.ranking.DefaultGetRankingYears
import dagger.internal.Factory
import javax.inject.Provider

class GetRankingYearsModule_ProvideGetRankingYearsFactory(
    private val module: GetRankingYearsModule,
    repositoryProvider: Factory<RankingRepository>
) : Factory<DefaultGetRankingYears> {

    /**
     * The Factory argument is kept as its Provider supertype, and only get() is ever called on it.
     */
    private val repositoryProvider: Provider<RankingRepository> = repositoryProvider

    override fun get(): DefaultGetRankingYears =
        DefaultGetRankingYears(repositoryProvider.get())
}
