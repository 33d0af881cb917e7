/*
 * Each get() call asks the provider for a value and builds a new DefaultGetValidate around it as a
 * MainRepository, returning the result typed as Any so callers cast it.
 */
package com.lorvarix.library.domain.main.di

import javax.inject.Provider
import com.lorvarix.library.data.main.MainRepository
import com.lorvarix.library.domain.main.DefaultGetValidate
import dagger.internal.Factory

class GetValidateActivityModule_ProvideGetValidateFactory(
    private val module: GetValidateActivityModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any {
        // Throws ClassCastException unless Provider yields a MainRepository.
        return DefaultGetValidate(
            repositoryProvider.get() as MainRepository
        )
    }
}
