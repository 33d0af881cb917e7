package com.lorvarix.library.domain.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultClearSearchHistory
import dagger.internal.Provider as c_2

class UseCaseModule_ProvideClearSearchHistoryFactory : c_2<Any> {

    private var repositoryProvider: c_2<*>? = null

    override fun get(): Any {
        // Each call builds a new use case on the SearchRepository the provider returns.
        return DefaultClearSearchHistory(repositoryProvider!!.get() as SearchRepository)
    }
}
