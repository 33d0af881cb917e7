/*
 * Supplies DefaultSetRecentOriginalPreference to Dagger, building a new instance per get() from a
 * RecentOriginalRepository obtained through repositoryProvider.
 */
package com.lorvarix.library.domain.original.recent.di

import com.lorvarix.library.data.original.recent.RecentOriginalRepository
import com.lorvarix.library.domain.original.recent.DefaultSetRecentOriginalPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetRecentOriginalPreferenceModule_ProvideSetRecentOriginalPreferenceFactory(
        private val module: SetRecentOriginalPreferenceModule,
        repositoryProvider: Factory<RecentOriginalRepository>
) : Factory<DefaultSetRecentOriginalPreference> {

    /**
     * The constructor takes a Factory, which is a subtype of Provider, and keeps it under the
     * wider Provider type that get() uses.
     */
    private val repositoryProvider: Provider<RecentOriginalRepository> = repositoryProvider

    override fun get(): DefaultSetRecentOriginalPreference =
            DefaultSetRecentOriginalPreference(repositoryProvider.get())

}
