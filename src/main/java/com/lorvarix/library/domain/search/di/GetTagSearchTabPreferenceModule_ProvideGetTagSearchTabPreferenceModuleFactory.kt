package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetTagSearchTabPreference
import dagger.internal.Factory
import javax.inject.Provider as SearchRepositoryProvider

class GetTagSearchTabPreferenceModule_ProvideGetTagSearchTabPreferenceModuleFactory(
    private val module: GetTagSearchTabPreferenceModule,
    private val repositoryProvider: SearchRepositoryProvider<*>
) : Factory<Any> {

    override fun get(): Any {
        // The cast throws ClassCastException unless SearchRepositoryProvider yields a
        // SearchRepository; every call returns a new DefaultGetTagSearchTabPreference.
        return DefaultGetTagSearchTabPreference(
            repositoryProvider.get() as SearchRepository
        )
    }

}
