/*
 * Each get() call builds a new DefaultGetSearchPreview, typed as Any, around whatever the
 * SearchRepository factory returns at that call.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetSearchPreview
import dagger.internal.Factory

class GetSearchPreviewModule_ProvideGetSearchPreviewFactory(
    private val module: GetSearchPreviewModule,
    private val repositoryProvider: Factory<SearchRepository>
) : Factory<Any> {

    override fun get(): Any {
        return DefaultGetSearchPreview(
            repositoryProvider.get()
        )
    }

}
