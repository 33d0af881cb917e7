/*
 * Produces DefaultSetRecentsPreference objects, each wrapping a RecentsRepository from the
 * provider handed to the constructor.
 */
package com.lorvarix.library.domain.comic.recents.di

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.domain.comic.recents.DefaultSetRecentsPreference
import dagger.internal.Factory
import javax.inject.Provider

internal class SetRecentsPreferenceModule_ProvideSetRecentsPreferenceFactory(
    private val module: SetRecentsPreferenceModule,
    repositoryProvider: Factory<RecentsRepository>
) : Factory<DefaultSetRecentsPreference> {

    /**
     * The constructor takes a Factory, which already extends Provider, so this field keeps the
     * same object under the wider type.
     */
    private val repositoryProvider: Provider<RecentsRepository> = repositoryProvider

    /**
     * Each call builds a fresh instance and asks the provider for the repository at that moment.
     */
    override fun get() = DefaultSetRecentsPreference(repositoryProvider.get())

}
