/*
 * Supplies DefaultGetRecentOriginals to Dagger, creating a new one per get() around a
 * RecentOriginalRepository fetched from repositoryProvider.
 */
package com.lorvarix.library.domain.original.recent.di

import com.lorvarix.library.data.original.recent.RecentOriginalRepository
import com.lorvarix.library.domain.original.recent.DefaultGetRecentOriginals
import dagger.internal.Factory
import javax.inject.Provider

class GetRecentOriginalsModule_ProvideGetRecentOriginalsFactory(
        private val module: GetRecentOriginalsModule,
        private val repositoryProvider: Provider<RecentOriginalRepository>
) : Factory<DefaultGetRecentOriginals> {

    /**
     * Each call asks the provider again rather than reusing an earlier repository.
     */
    override fun get(): DefaultGetRecentOriginals =
            DefaultGetRecentOriginals(repositoryProvider.get())

}
