/*
 * Supplies SetGenrePlusPreference on each get() by pulling a repository from its provider and
 * passing it to the module's provide method.
 */
package com.lorvarix.library.domain.genre.detail.di

import dagger.internal.Factory
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import javax.inject.Provider

class SetGenrePlusPreferenceModule_ProvideSetGenrePlusPreferenceFactory(
    private val module: SetGenrePlusPreferenceModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any {
        // The provider is untyped, so any object other than a GenrePlusRepository throws
        // ClassCastException at this cast.
        val repository = repositoryProvider.get() as GenrePlusRepository
        
        return module.provideSetGenrePlusPreference(repository)
    }
}
