/*
 * Builds DefaultGetStateRecentBooksPreference around a RecentBooksRepository obtained from the
 * injected provider whenever get is called.
 */
package com.lorvarix.library.domain.book.recent.di

import com.lorvarix.library.data.book.recent.RecentBooksRepository
import com.lorvarix.library.domain.book.recent.DefaultGetStateRecentBooksPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory(
    private val module: GetStateRecentBooksPreferenceModule,
    private val repositoryProvider: Provider<RecentBooksRepository>
) : Factory<DefaultGetStateRecentBooksPreference> {
    /**
     * Every call constructs a new object and queries the provider afresh; nothing here caches
     * either value.
     */
    override fun get(): DefaultGetStateRecentBooksPreference =
            DefaultGetStateRecentBooksPreference(repositoryProvider.get())
}
