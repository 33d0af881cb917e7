/*
 * Supplies DefaultGetRankingSection to Dagger, one new instance per get(), built around a
 * RankingRepository from the stored provider.
 */
package com.lorvarix.library.domain.ranking.di

import com.lorvarix.library.data.ranking.RankingRepository
import com.lorvarix.library.domain.ranking.DefaultGetRankingSection
import dagger.internal.Factory
import javax.inject.Provider

class GetRankingSectionModule_ProvideGetRankingSectionFactory(
        private val module: GetRankingSectionModule,
        repositoryProvider: Provider<RankingRepository>
) : Factory<DefaultGetRankingSection> {

    /**
     * The repository provider, which get() asks for the repository on every call.
     */
    private val repositoryProvider: Provider<RankingRepository> = repositoryProvider

    /**
     * Any exception thrown by repositoryProvider.get() reaches the caller unchanged, since nothing
     * around the call handles it.
     */
    override fun get(): DefaultGetRankingSection =
            DefaultGetRankingSection(repositoryProvider.get())

}
