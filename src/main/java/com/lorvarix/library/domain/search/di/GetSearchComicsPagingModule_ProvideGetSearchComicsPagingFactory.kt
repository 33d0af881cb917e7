/*
 * Wraps the provider's repository in a new DefaultGetSearchComicsPaging on each get() call and
 * returns it typed as Any.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetSearchComicsPaging
import dagger.internal.Factory
import javax.inject.Provider

class GetSearchComicsPagingModule_ProvideGetSearchComicsPagingFactory(
    private val module: GetSearchComicsPagingModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    /**
     * The untyped provider result must be a non-null SearchRepository, or the cast throws here.
     */
    override fun get(): Any {
        return DefaultGetSearchComicsPaging(
            repositoryProvider.get() as SearchRepository
        )
    }

}
