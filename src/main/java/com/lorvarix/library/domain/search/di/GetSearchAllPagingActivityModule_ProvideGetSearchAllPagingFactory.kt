package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetSearchAllPaging
import dagger.internal.Factory
import javax.inject.Provider

class GetSearchAllPagingActivityModule_ProvideGetSearchAllPagingFactory : Factory<Any> {

    // Never assigned, so get() fails with a NullPointerException.
    private var module: GetSearchAllPagingActivityModule? = null
    private var repositoryProvider: Provider<SearchRepository>? = null

    /**
     * Each call builds a new DefaultGetSearchAllPaging from the provided repository; the module is
     * read but never passed on.
     */
    override fun get(): Any {
        val module = this.module
        val repository = repositoryProvider!!.get()
        module!!
        return DefaultGetSearchAllPaging(repository)
    }

}
