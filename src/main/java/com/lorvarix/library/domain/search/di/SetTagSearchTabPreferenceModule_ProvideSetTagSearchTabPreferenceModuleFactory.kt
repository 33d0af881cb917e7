/*
 * Supplies dagger with a DefaultSetTagSearchTabPreference: each get() call asks the stored
 * provider for a repository, casts it to SearchRepository and wraps it in a new instance.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultSetTagSearchTabPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetTagSearchTabPreferenceModule_ProvideSetTagSearchTabPreferenceModuleFactory(private val module: SetTagSearchTabPreferenceModule, repositoryProvider: Provider<*>) : Factory<Any> {
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any {
        // The cast throws if the provider yields null or anything other than a SearchRepository.
        return DefaultSetTagSearchTabPreference(repositoryProvider.get() as SearchRepository)
    }
}
