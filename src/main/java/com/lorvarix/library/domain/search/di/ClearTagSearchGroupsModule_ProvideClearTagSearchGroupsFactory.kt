package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultClearTagSearchGroups
import dagger.internal.Factory
import javax.inject.Provider

class ClearTagSearchGroupsModule_ProvideClearTagSearchGroupsFactory(
    private val module: ClearTagSearchGroupsModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    override fun get(): Any {
        // The cast throws ClassCastException unless Provider yields a
        // SearchRepository; each call builds a new instance.
        return DefaultClearTagSearchGroups(
            repositoryProvider.get() as SearchRepository
        )
    }

}
