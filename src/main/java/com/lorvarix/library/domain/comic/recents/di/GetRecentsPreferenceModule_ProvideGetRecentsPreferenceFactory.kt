/*
 * Produces DefaultGetRecentsPreference objects, each wrapping a RecentsRepository supplied by the
 * injected Provider.
 */
package com.lorvarix.library.domain.comic.recents.di

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.domain.comic.recents.DefaultGetRecentsPreference
import dagger.internal.Factory
import javax.inject.Provider

internal class GetRecentsPreferenceModule_ProvideGetRecentsPreferenceFactory(
    private val module: GetRecentsPreferenceModule,
    private val repositoryProvider: Provider<RecentsRepository>
) : Factory<DefaultGetRecentsPreference> {

    /**
     * A fresh use case comes back on each call, and the repository is requested from the provider
     * only then.
     */
    override fun get() = DefaultGetRecentsPreference(repositoryProvider.get())

}
