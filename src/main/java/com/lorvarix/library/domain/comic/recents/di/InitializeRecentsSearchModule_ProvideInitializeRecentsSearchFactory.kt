/*
 * Produces DefaultInitializeRecentsSearch objects on demand, each wrapping a RecentsRepository
 * taken from the injected Provider.
 */
package com.lorvarix.library.domain.comic.recents.di

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.domain.comic.recents.DefaultInitializeRecentsSearch
import dagger.internal.Factory
import javax.inject.Provider

internal class InitializeRecentsSearchModule_ProvideInitializeRecentsSearchFactory(
    private val module: InitializeRecentsSearchModule,
    private val repositoryProvider: Provider<RecentsRepository>
) : Factory<DefaultInitializeRecentsSearch> {

    /**
     * Every call returns a new instance, and the repository is fetched from the provider at that
     * moment rather than when the factory is built.
     */
    override fun get() = DefaultInitializeRecentsSearch(repositoryProvider.get())

}
