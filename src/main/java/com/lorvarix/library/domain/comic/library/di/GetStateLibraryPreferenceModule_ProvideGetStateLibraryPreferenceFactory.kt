/*
 * Hands out DefaultGetStateLibraryPreference objects, each wrapping a LibraryRepository taken from
 * the injected Provider.
 */
package com.lorvarix.library.domain.comic.library.di

import com.lorvarix.library.data.comic.library.LibraryRepository
import com.lorvarix.library.domain.comic.library.DefaultGetStateLibraryPreference
import dagger.internal.Factory
import javax.inject.Provider

internal class GetStateLibraryPreferenceModule_ProvideGetStateLibraryPreferenceFactory(
    private val module: GetStateLibraryPreferenceModule,
    private val repositoryProvider: Provider<LibraryRepository>
) : Factory<DefaultGetStateLibraryPreference> {

    /**
     * A new use case is created on every call, and the repository is fetched from the provider at
     * that moment rather than when the factory is built.
     */
    override fun get() = DefaultGetStateLibraryPreference(repositoryProvider.get())

}
