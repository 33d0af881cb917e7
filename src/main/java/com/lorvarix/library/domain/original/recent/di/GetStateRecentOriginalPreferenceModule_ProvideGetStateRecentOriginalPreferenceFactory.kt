/*
 * Supplies DefaultGetStateRecentOriginalPreference to Dagger by building one per get() call with a
 * RecentOriginalRepository taken from repositoryProvider.
 */
package com.lorvarix.library.domain.original.recent.di

import com.lorvarix.library.data.original.recent.RecentOriginalRepository
import com.lorvarix.library.domain.original.recent.DefaultGetStateRecentOriginalPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetStateRecentOriginalPreferenceModule_ProvideGetStateRecentOriginalPreferenceFactory(
        private val module: GetStateRecentOriginalPreferenceModule,
        private val repositoryProvider: Provider<RecentOriginalRepository>
) : Factory<DefaultGetStateRecentOriginalPreference> {

    /**
     * Returns a new object each time; nothing here keeps or reuses an earlier result.
     */
    override fun get(): DefaultGetStateRecentOriginalPreference =
            DefaultGetStateRecentOriginalPreference(repositoryProvider.get())

}
