/*
 * Creates a new DefaultGetSearchPublisherSectionsPaging on each get() call from a repository taken
 * from an untyped Provider, and returns it typed as Any.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetSearchPublisherSectionsPaging
import dagger.internal.Factory
import javax.inject.Provider

class GetSearchPublisherSectionsPagingModule_ProvideGetSearchPublisherSectionsPagingFactory(
    private val module: GetSearchPublisherSectionsPagingModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    /**
     * The cast fails with an exception when the provider returns null or anything other than a
     * SearchRepository.
     */
    override fun get(): Any {
        return DefaultGetSearchPublisherSectionsPaging(
            repositoryProvider.get() as SearchRepository
        )
    }

}
