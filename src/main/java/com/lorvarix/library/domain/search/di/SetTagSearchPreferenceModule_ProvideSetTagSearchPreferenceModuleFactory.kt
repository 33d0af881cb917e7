/*
 * Creates a new DefaultSetTagSearchPreference on each get() call from the SearchRepository that
 * the typed Provider returns, and returns it as Any, so no instance is reused across calls.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultSetTagSearchPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetTagSearchPreferenceModule_ProvideSetTagSearchPreferenceModuleFactory(
    private val module: SetTagSearchPreferenceModule,
    private val repositoryProvider: Provider<SearchRepository>
) : Factory<Any> {

    override fun get(): Any {
        return DefaultSetTagSearchPreference(
            repositoryProvider.get()
        )
    }

}
