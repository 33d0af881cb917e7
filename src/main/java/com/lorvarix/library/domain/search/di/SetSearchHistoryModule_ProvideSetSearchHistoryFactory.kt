/*
 * Every get() call wraps the SearchRepository factory's result in a new DefaultSetSearchHistory
 * and hands it back typed as Any, without caching.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultSetSearchHistory
import dagger.internal.Factory

class SetSearchHistoryModule_ProvideSetSearchHistoryFactory(
    private val module: SetSearchHistoryModule,
    private val repositoryProvider: Factory<SearchRepository>
) : Factory<Any> {

    override fun get(): Any {
        return DefaultSetSearchHistory(
            repositoryProvider.get()
        )
    }

}
