/*
 * Provides DefaultSetRecentBooksPreference instances; the Factory passed in is stored under its
 * Provider type and consulted on each get to obtain the RecentBooksRepository.
 */
package com.lorvarix.library.domain.book.recent.di

import com.lorvarix.library.data.book.recent.RecentBooksRepository
import com.lorvarix.library.domain.book.recent.DefaultSetRecentBooksPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory(
    private val module: SetRecentBooksPreferenceModule,
    repositoryProvider: Factory<RecentBooksRepository>
) : Factory<DefaultSetRecentBooksPreference> {
    /**
     * This assignment compiles only while Factory<RecentBooksRepository> is assignable to
     * Provider<RecentBooksRepository>.
     */
    private val repositoryProvider: Provider<RecentBooksRepository> = repositoryProvider

    /**
     * Yields a freshly constructed setter per call, with the repository looked up at that moment
     * rather than at construction.
     */
    override fun get(): DefaultSetRecentBooksPreference = DefaultSetRecentBooksPreference(repositoryProvider.get())
}
