/*
 * Produces a new DefaultGetStateMainNavigation on each get() call, taking its MainRepository from
 * a Dagger Factory rather than a plain Provider.
 */
package com.lorvarix.library.domain.main.di

import com.lorvarix.library.data.main.MainRepository
import com.lorvarix.library.domain.main.DefaultGetStateMainNavigation
import dagger.internal.Factory

class GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(
    private val module: GetStateMainNavigationModule,
    private val repositoryProvider: Factory<*>
) : Factory<Any> {
    override fun get(): Any {
        // If the factory's value is not a MainRepository, this cast throws ClassCastException.
        return DefaultGetStateMainNavigation(
            repositoryProvider.get() as MainRepository
        )
    }
}
