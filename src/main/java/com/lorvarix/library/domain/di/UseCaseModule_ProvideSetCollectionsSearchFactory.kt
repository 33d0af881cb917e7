package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsSearch
import di.InjectProvider

class UseCaseModule_ProvideSetCollectionsSearchFactory
    : InjectProvider {
    private lateinit var repositoryProvider: InjectProvider

    // repositoryProvider is lateinit, so calling get() before it is assigned throws
    // UninitializedPropertyAccessException.
    override fun get(): Any {
        return DefaultSetCollectionsSearch(
                repository = repositoryProvider.get() as CollectionsRepository
        )
    }
}
