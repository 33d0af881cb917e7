package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetSearchAllPaging
import dagger.internal.Factory
import javax.inject.Provider

class GetSearchAllPagingModule_ProvideGetSearchAllPagingFactory(
    private val module: GetSearchAllPagingModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    override fun get(): Any {
        // Provider's result is cast to SearchRepository, throwing ClassCastException
        // otherwise; each call yields a new instance.
        return DefaultGetSearchAllPaging(
            repositoryProvider.get() as SearchRepository
        )
    }

}
