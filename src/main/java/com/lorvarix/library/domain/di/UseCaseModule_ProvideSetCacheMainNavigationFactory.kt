/*
 * Provides a fresh DefaultSetCacheMainNavigation per get() call, backed by the MainRepository from
 * repositoryProvider; the cast throws if the provider returns a different type.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.main.MainRepository
import com.lorvarix.library.domain.main.DefaultSetCacheMainNavigation
import javax.inject.Provider

class UseCaseModule_ProvideSetCacheMainNavigationFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetCacheMainNavigation(
                repository = repositoryProvider.get() as MainRepository
        )
    }
}
