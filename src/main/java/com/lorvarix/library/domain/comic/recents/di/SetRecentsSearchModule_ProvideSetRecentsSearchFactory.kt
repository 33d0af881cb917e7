/*
 * Produces DefaultSetRecentsSearch objects on demand, each wrapping a RecentsRepository obtained
 * from the injected Provider.
 */
package com.lorvarix.library.domain.comic.recents.di

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.domain.comic.recents.DefaultSetRecentsSearch
import dagger.internal.Factory
import javax.inject.Provider

internal class SetRecentsSearchModule_ProvideSetRecentsSearchFactory(
    private val module: SetRecentsSearchModule,
    private val repositoryProvider: Provider<RecentsRepository>
) : Factory<DefaultSetRecentsSearch> {

    /**
     * Creates a new use case per call, fetching the repository from the provider only when get
     * runs.
     */
    override fun get() = DefaultSetRecentsSearch(repositoryProvider.get())

}
