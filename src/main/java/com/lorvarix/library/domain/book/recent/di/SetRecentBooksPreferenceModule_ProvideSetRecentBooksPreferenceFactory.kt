package com.lorvarix.library.domain.book.recent.di

import com.lorvarix.library.data.book.recent.RecentBooksRepository
import com.lorvarix.library.domain.book.recent.DefaultSetRecentBooksPreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Every get() builds a new DefaultSetRecentBooksPreference, so callers never share one instance.
 */
class SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory(
    private val module: SetRecentBooksPreferenceModule,
    repositoryProvider: b<RecentBooksRepository>
) : b<DefaultSetRecentBooksPreference> {
    /**
     * This assignment compiles only while b<RecentBooksRepository> is assignable to
     * a_2<RecentBooksRepository>.
     */
    private val repositoryProvider: a_2<RecentBooksRepository> = repositoryProvider

    override fun get(): DefaultSetRecentBooksPreference = DefaultSetRecentBooksPreference(repositoryProvider.get())
}
