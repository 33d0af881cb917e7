/*
 * Creates a fresh DefaultSetCollectionsSearch on every get() from the repository the provider
 * returns then, so the repository is resolved lazily, not when the factory is built.
 */
package com.lorvarix.library.domain.comic.collections.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsSearch
import dagger.internal.Factory
import javax.inject.Provider

class SetCollectionsSearchModule_ProvideSetCollectionsSearchFactory(
    private val module: SetCollectionsSearchModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    override fun get(): Any {
        val repository = repositoryProvider.get() as CollectionsRepository
        return DefaultSetCollectionsSearch(repository)
    }
}
