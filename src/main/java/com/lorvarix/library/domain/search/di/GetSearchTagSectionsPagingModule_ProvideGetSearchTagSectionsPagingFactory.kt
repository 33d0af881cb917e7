/*
 * Returns a new DefaultGetSearchTagSectionsPaging, typed as Any, on each get() call, built around
 * the provider's repository.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetSearchTagSectionsPaging
import dagger.internal.Factory
import javax.inject.Provider

class GetSearchTagSectionsPagingModule_ProvideGetSearchTagSectionsPagingFactory(
    private val module: GetSearchTagSectionsPagingModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    /**
     * The untyped result is cast, so a null or a non-SearchRepository value throws instead of
     * constructing.
     */
    override fun get(): Any {
        return DefaultGetSearchTagSectionsPaging(
            repositoryProvider.get() as SearchRepository
        )
    }

}
