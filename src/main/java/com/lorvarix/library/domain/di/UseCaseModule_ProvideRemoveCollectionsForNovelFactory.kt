package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultRemoveCollectionsForNovel
import javax.inject.Provider as InjectProvider

class UseCaseModule_ProvideRemoveCollectionsForNovelFactory
    : InjectProvider<Any> {
    private lateinit var repositoryProvider: InjectProvider<*>

    // repositoryProvider must be assigned before get(), else Kotlin throws
    // UninitializedPropertyAccessException; each call builds a new use case.
    override fun get(): Any {
        return DefaultRemoveCollectionsForNovel(
                repository = repositoryProvider.get() as CollectionsRepository
        )
    }
}
