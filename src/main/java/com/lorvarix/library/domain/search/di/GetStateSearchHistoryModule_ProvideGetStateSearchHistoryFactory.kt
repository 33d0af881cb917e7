/*
 * Each get() call wraps the SearchRepository factory's current result in a new
 * DefaultGetStateSearchHistory and returns it typed as Any, so separate calls never share one
 * instance.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetStateSearchHistory
import dagger.internal.Factory

class GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory(
    private val module: GetStateSearchHistoryModule,
    private val repositoryProvider: Factory<SearchRepository>
) : Factory<Any> {

    override fun get(): Any {
        return DefaultGetStateSearchHistory(
            repositoryProvider.get()
        )
    }

}
