/*
 * Builds a new DefaultGetSearchTags on every get() call from the typed Provider's SearchRepository
 * and returns it as Any, with no caching, so repeated calls give distinct objects.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetSearchTags
import dagger.internal.Factory
import javax.inject.Provider

class GetSearchTagsModule_ProvideGetSearchTagsFactory(
    private val module: GetSearchTagsModule,
    private val repositoryProvider: Provider<SearchRepository>
) : Factory<Any> {

    override fun get(): Any {
        return DefaultGetSearchTags(
            repositoryProvider.get()
        )
    }

}
