/*
 * Constructs a new DefaultSetCollectionsSearch on every get() call over the CollectionsRepository
 * from repositoryProvider; instances are not cached, and any other provider type fails the cast.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsSearch
import javax.inject.Provider

class UseCaseModule_ProvideSetCollectionsSearchFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetCollectionsSearch(
                repository = repositoryProvider.get() as CollectionsRepository
        )
    }
}
