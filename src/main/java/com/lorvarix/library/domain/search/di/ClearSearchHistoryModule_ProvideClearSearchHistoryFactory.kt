/*
 * Returns a DefaultClearSearchHistory typed as Any. Every get() call takes whatever the
 * SearchRepository factory yields at that moment and wraps it in a new object, so callers never
 * share an instance through this factory.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultClearSearchHistory
import dagger.internal.Factory

class ClearSearchHistoryModule_ProvideClearSearchHistoryFactory(
    private val module: ClearSearchHistoryModule,
    private val repositoryProvider: Factory<SearchRepository>
) : Factory<Any> {

    override fun get(): Any {
        return DefaultClearSearchHistory(
            repositoryProvider.get()
        )
    }

}
