/*
 * Builds a new DefaultSetCollectionsPreference on each get(), wrapping the CollectionsRepository
 * that the injected provider returns at that moment.
 */
package com.lorvarix.library.domain.comic.collections.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetCollectionsPreferenceModule_ProvideSetCollectionsPreferenceFactory(
    private val module: SetCollectionsPreferenceModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    override fun get(): Any {
        // A checked cast: a provider result of any other type throws ClassCastException.
        val repository = repositoryProvider.get() as CollectionsRepository
        return DefaultSetCollectionsPreference(repository)
    }
}
