/*
 * Creates a new DefaultSetExploreDetailPreference on every get() call using the
 * ExploreDetailRepository from repositoryProvider; nothing is cached, and a provider value of
 * another type makes the cast throw.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import com.lorvarix.library.domain.explore.detail.DefaultSetExploreDetailPreference
import javax.inject.Provider

class UseCaseModule_ProvideSetExploreDetailPreferenceFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetExploreDetailPreference(
                repository = repositoryProvider.get() as ExploreDetailRepository
        )
    }
}
