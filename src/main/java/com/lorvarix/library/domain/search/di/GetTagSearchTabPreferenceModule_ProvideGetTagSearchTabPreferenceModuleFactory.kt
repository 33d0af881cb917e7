package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetTagSearchTabPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetTagSearchTabPreferenceModule_ProvideGetTagSearchTabPreferenceModuleFactory(
    private val module: GetTagSearchTabPreferenceModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    override fun get(): Any {
        // The cast throws ClassCastException unless Provider yields a
        // SearchRepository; every call returns a new DefaultGetTagSearchTabPreference.
        return DefaultGetTagSearchTabPreference(
            repositoryProvider.get() as SearchRepository
        )
    }

}
