/*
 * Hands out DefaultSetLibraryPreference objects, each wrapping a LibraryRepository obtained from
 * the provider given to the constructor.
 */
package com.lorvarix.library.domain.comic.library.di

import com.lorvarix.library.data.comic.library.LibraryRepository
import com.lorvarix.library.domain.comic.library.DefaultSetLibraryPreference
import dagger.internal.Factory
import javax.inject.Provider

internal class SetLibraryPreferenceActivityModule_ProvideSetLibraryPreferenceFactory(
    private val module: SetLibraryPreferenceActivityModule,
    repositoryProvider: Factory<LibraryRepository>
) : Factory<DefaultSetLibraryPreference> {

    /**
     * Stores the Factory argument under its Provider supertype, which it already extends, so the
     * object itself does not change.
     */
    private val repositoryProvider: Provider<LibraryRepository> = repositoryProvider

    /**
     * Builds a new DefaultSetLibraryPreference per call, asking the provider for the repository
     * each time.
     */
    override fun get() = DefaultSetLibraryPreference(repositoryProvider.get())

}
