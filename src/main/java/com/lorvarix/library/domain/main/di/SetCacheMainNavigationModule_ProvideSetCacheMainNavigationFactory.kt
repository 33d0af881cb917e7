package com.lorvarix.library.domain.main.di

import javax.inject.Provider
import com.lorvarix.library.data.main.MainRepository
import com.lorvarix.library.domain.main.DefaultSetCacheMainNavigation
import dagger.internal.Factory

/**
 * Each get() builds a new DefaultSetCacheMainNavigation from Provider's value.
 */
class SetCacheMainNavigationModule_ProvideSetCacheMainNavigationFactory(
    private val module: SetCacheMainNavigationModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any {
        // Provider's result is cast, so anything but a MainRepository throws
        // ClassCastException.
        return DefaultSetCacheMainNavigation(
            repositoryProvider.get() as MainRepository
        )
    }
}
