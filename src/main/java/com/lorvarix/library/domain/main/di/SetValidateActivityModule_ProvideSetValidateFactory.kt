/*
 * Each get() call asks the provider for a value and builds a new DefaultSetValidate around it as a
 * MainRepository, returning the result typed as Any so callers cast it.
 */
package com.lorvarix.library.domain.main.di

import javax.inject.Provider
import com.lorvarix.library.data.main.MainRepository
import com.lorvarix.library.domain.main.DefaultSetValidate
import dagger.internal.Factory

class SetValidateActivityModule_ProvideSetValidateFactory(
    private val module: SetValidateActivityModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any {
        // Throws ClassCastException unless Provider yields a MainRepository.
        return DefaultSetValidate(
            repositoryProvider.get() as MainRepository
        )
    }
}
