/*
 * Builds a new DefaultGetSearchAllPaging on each get() call from the SearchRepository that the
 * provider returns, returning it typed as Any.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetSearchAllPaging
import dagger.internal.Factory
import javax.inject.Provider

class GetSearchAllPagingActivityModule_ProvideGetSearchAllPagingFactory(
    module: GetSearchAllPagingActivityModule,
    repositoryProvider: Provider<SearchRepository>
) : Factory<Any> {

    /**
     * Starts non-null from a non-null parameter, and nothing in this class reassigns it, so the !!
     * checks in get() pass.
     */
    private var module: GetSearchAllPagingActivityModule? = module
    private var repositoryProvider: Provider<SearchRepository>? = repositoryProvider

    override fun get(): Any {
        val module = this.module
        // The repository is fetched before the module check below, so the provider is called on
        // every get() regardless of that check.
        val repository = repositoryProvider!!.get()
        module!!
        return DefaultGetSearchAllPaging(repository)
    }

}
