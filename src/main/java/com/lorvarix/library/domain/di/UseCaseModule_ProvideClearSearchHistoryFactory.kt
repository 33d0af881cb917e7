/*
 * Builds a fresh DefaultClearSearchHistory on each get() from the SearchRepository that
 * repositoryProvider yields, so the provider must be non-null by then.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultClearSearchHistory
import dagger.internal.Provider

class UseCaseModule_ProvideClearSearchHistoryFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultClearSearchHistory(repositoryProvider!!.get() as SearchRepository)
    }
}
