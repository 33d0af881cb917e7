/*
 * Produces DefaultSetLibraryPreference objects on demand, each wrapping a LibraryRepository drawn
 * from the stored provider.
 */
package com.lorvarix.library.domain.comic.library.di

import com.lorvarix.library.data.comic.library.LibraryRepository
import com.lorvarix.library.domain.comic.library.DefaultSetLibraryPreference
import dagger.internal.Factory
import javax.inject.Provider

internal class SetLibraryPreferenceModule_ProvideSetLibraryPreferenceFactory(
    private val module: SetLibraryPreferenceModule,
    repositoryProvider: Factory<LibraryRepository>
) : Factory<DefaultSetLibraryPreference> {

    /**
     * Since Factory extends Provider, the constructor argument fits this Provider-typed field
     * without conversion.
     */
    private val repositoryProvider: Provider<LibraryRepository> = repositoryProvider

    /**
     * Every call yields a new use case, and the repository is requested only at that moment.
     */
    override fun get() = DefaultSetLibraryPreference(repositoryProvider.get())

}
