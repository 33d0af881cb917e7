/*
 * Supplies DefaultGetRankingPreference to Dagger by wrapping a RankingRepository from
 * repositoryProvider in a new instance on each get().
 */
package com.lorvarix.library.domain.ranking.di

import com.lorvarix.library.data.ranking.RankingRepository
import com.lorvarix.library.domain.ranking.DefaultGetRankingPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetRankingPreferenceModule_ProvideGetRankingPreferenceFactory(
    private val module: GetRankingPreferenceModule,
    private val repositoryProvider: Provider<RankingRepository>
) : Factory<DefaultGetRankingPreference> {

    /**
     * Nothing is memoized, so two calls yield two distinct objects.
     */
    override fun get(): DefaultGetRankingPreference =
        DefaultGetRankingPreference(repositoryProvider.get())
}
