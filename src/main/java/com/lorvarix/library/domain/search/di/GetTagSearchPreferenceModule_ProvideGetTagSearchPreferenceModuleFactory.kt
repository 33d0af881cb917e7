/*
 * Builds a new DefaultGetTagSearchPreference on each get() call from the typed Provider's
 * SearchRepository and returns it as Any, keeping no reference, so two calls yield two separate
 * objects.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetTagSearchPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetTagSearchPreferenceModule_ProvideGetTagSearchPreferenceModuleFactory(
    private val module: GetTagSearchPreferenceModule,
    private val repositoryProvider: Provider<SearchRepository>
) : Factory<Any> {

    override fun get(): Any {
        return DefaultGetTagSearchPreference(
            repositoryProvider.get()
        )
    }

}
