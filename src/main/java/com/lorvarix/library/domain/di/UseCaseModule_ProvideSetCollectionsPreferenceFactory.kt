package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsPreference
import javax.inject.Provider as InjectProvider

class UseCaseModule_ProvideSetCollectionsPreferenceFactory
    : InjectProvider<Any> {
    private lateinit var repositoryProvider: InjectProvider<*>

    // The cast throws ClassCastException unless repositoryProvider returns a
    // CollectionsRepository; a new instance is built per call.
    override fun get(): Any {
        return DefaultSetCollectionsPreference(
                repository = repositoryProvider.get() as CollectionsRepository
        )
    }
}
