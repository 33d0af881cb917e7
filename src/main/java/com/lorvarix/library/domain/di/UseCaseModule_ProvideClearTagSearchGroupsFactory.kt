/*
 * Each get() returns a new DefaultClearTagSearchGroups over the SearchRepository from
 * repositoryProvider, so no two callers share an instance through this factory.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultClearTagSearchGroups
import dagger.internal.Provider

class UseCaseModule_ProvideClearTagSearchGroupsFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultClearTagSearchGroups(repositoryProvider!!.get() as SearchRepository)
    }
}
