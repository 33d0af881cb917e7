/*
 * Supplies DefaultSetRecentOriginalComicPreference to Dagger, with each get() building a new
 * instance around a RecentOriginalRepository from repositoryProvider.
 */
package com.lorvarix.library.domain.original.recent.di

import com.lorvarix.library.data.original.recent.RecentOriginalRepository
import com.lorvarix.library.domain.original.recent.DefaultSetRecentOriginalComicPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetRecentOriginalComicPreferenceModule_ProvideSetRecentOriginalComicPreferenceFactory(
        private val module: SetRecentOriginalComicPreferenceModule,
        private val repositoryProvider: Provider<RecentOriginalRepository>
) : Factory<DefaultSetRecentOriginalComicPreference> {

    /**
     * The repository is requested only when get() runs, so any exception from the provider
     * surfaces here rather than at construction.
     */
    override fun get(): DefaultSetRecentOriginalComicPreference =
            DefaultSetRecentOriginalComicPreference(repositoryProvider.get())

}
