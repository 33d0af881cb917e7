package com.lorvarix.library.domain.book.recent.di

import com.lorvarix.library.data.book.recent.RecentBooksRepository
import com.lorvarix.library.domain.book.recent.DefaultGetStateRecentBooksPreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory(
    private val module: GetStateRecentBooksPreferenceModule,
    private val repositoryProvider: a_2<RecentBooksRepository>
) : b<DefaultGetStateRecentBooksPreference> {
    /**
     * Builds a new DefaultGetStateRecentBooksPreference per call. The repository is requested from
     * repositoryProvider on each call, never at construction.
     */
    override fun get(): DefaultGetStateRecentBooksPreference =
            DefaultGetStateRecentBooksPreference(repositoryProvider.get())
}
