/*
 * Returns a new DefaultGetSearchArtistSectionsPaging, typed as Any, on each get() call, built from
 * a repository taken from an untyped Provider.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetSearchArtistSectionsPaging
import dagger.internal.Factory
import javax.inject.Provider

class GetSearchArtistSectionsPagingModule_ProvideGetSearchArtistSectionsPagingFactory(
    private val module: GetSearchArtistSectionsPagingModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    /**
     * A null result, or one that is not a SearchRepository, makes the cast throw before any
     * instance is built.
     */
    override fun get(): Any {
        return DefaultGetSearchArtistSectionsPaging(
            repositoryProvider.get() as SearchRepository
        )
    }

}
