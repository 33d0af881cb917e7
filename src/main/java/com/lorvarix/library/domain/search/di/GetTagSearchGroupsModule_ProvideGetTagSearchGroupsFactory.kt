/*
 * Produces a new DefaultGetTagSearchGroups, typed as Any, on each get() call by passing it the
 * repository that the SearchRepository factory returns at that moment.
 */
package com.lorvarix.library.domain.search.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultGetTagSearchGroups
import dagger.internal.Factory

class GetTagSearchGroupsModule_ProvideGetTagSearchGroupsFactory(
    private val module: GetTagSearchGroupsModule,
    private val repositoryProvider: Factory<SearchRepository>
) : Factory<Any> {

    override fun get(): Any {
        return DefaultGetTagSearchGroups(
            repositoryProvider.get()
        )
    }

}
