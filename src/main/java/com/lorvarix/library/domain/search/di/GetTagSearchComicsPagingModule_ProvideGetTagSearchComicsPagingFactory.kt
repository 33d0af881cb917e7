/*
 * Returns a fresh DefaultGetTagSearchComicsPaging typed as Any on every get() call, constructed
 * from whatever the SearchRepository factory yields, so no instance is shared between calls.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetTagSearchComicsPaging
import dagger.internal.Factory

class GetTagSearchComicsPagingModule_ProvideGetTagSearchComicsPagingFactory(
    private val module: GetTagSearchComicsPagingModule,
    private val repositoryProvider: Factory<SearchRepository>
) : Factory<Any> {

    override fun get(): Any {
        return DefaultGetTagSearchComicsPaging(
            repositoryProvider.get()
        )
    }

}
