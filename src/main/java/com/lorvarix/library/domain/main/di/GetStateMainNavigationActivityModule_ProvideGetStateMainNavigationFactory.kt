/*
 * Adapts a repository provider into a Dagger Factory whose result type is erased to Any, so
 * callers must cast the DefaultGetStateMainNavigation they receive.
 */
package com.lorvarix.library.domain.main.di

import javax.inject.Provider
import com.lorvarix.library.data.main.MainRepository
import com.lorvarix.library.domain.main.DefaultGetStateMainNavigation
import dagger.internal.Factory

/**
 * Each get() returns a new DefaultGetStateMainNavigation built from Provider.
 */
class GetStateMainNavigationActivityModule_ProvideGetStateMainNavigationFactory(
    private val module: GetStateMainNavigationActivityModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any {
        // The cast is unchecked at compile time, so a provider that yields anything but a
        // MainRepository fails here with ClassCastException.
        return DefaultGetStateMainNavigation(
            repositoryProvider.get() as MainRepository
        )
    }
}
