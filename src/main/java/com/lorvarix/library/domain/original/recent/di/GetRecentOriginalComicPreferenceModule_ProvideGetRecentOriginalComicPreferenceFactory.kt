/*
 * Supplies DefaultGetRecentOriginalComicPreference to Dagger: each get() asks repositoryProvider
 * for a RecentOriginalRepository and wraps it in a new object.
 */
package com.lorvarix.library.domain.original.recent.di

import com.lorvarix.library.data.original.recent.RecentOriginalRepository
import com.lorvarix.library.domain.original.recent.DefaultGetRecentOriginalComicPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetRecentOriginalComicPreferenceModule_ProvideGetRecentOriginalComicPreferenceFactory(
        private val module: GetRecentOriginalComicPreferenceModule,
        private val repositoryProvider: Provider<RecentOriginalRepository>
) : Factory<DefaultGetRecentOriginalComicPreference> {

    /**
     * Nothing is cached here, so whether repeated calls share one repository depends on how that
     * provider is bound.
     */
    override fun get(): DefaultGetRecentOriginalComicPreference =
            DefaultGetRecentOriginalComicPreference(repositoryProvider.get())

}
