/*
 * Supplies DefaultSetRankingPreference to Dagger, constructing a new instance per get() around a
 * RankingRepository from repositoryProvider.
 */
package com.lorvarix.library.domain.ranking.di

import com.lorvarix.library.data.ranking.RankingRepository
import com.lorvarix.library.domain.ranking.DefaultSetRankingPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetRankingPreferenceModule_ProvideSetRankingPreferenceFactory(
    private val module: SetRankingPreferenceModule,
    repositoryProvider: Factory<RankingRepository>
) : Factory<DefaultSetRankingPreference> {

    /**
     * This field is held as a Provider, the supertype of Factory, since only its get() is used
     * below.
     */
    private val repositoryProvider: Provider<RankingRepository> = repositoryProvider

    /**
     * Each call yields a distinct object, and nothing is reused between calls.
     */
    override fun get(): DefaultSetRankingPreference =
        DefaultSetRankingPreference(repositoryProvider.get())
}
