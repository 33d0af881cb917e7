/*
 * Creates a new DefaultGetUpdateStateInformation on each get(), asking the stored provider for the
 * repository first and handing that repository to the constructor.
 */
package com.lorvarix.library.domain.update.di

import com.lorvarix.library.data.update.UpdateStateRepository
import com.lorvarix.library.domain.update.DefaultGetUpdateStateInformation
import dagger.internal.Factory
import javax.inject.Provider

public class GetUpdateStateInformationModule_ProvideUpdateStateInformationFactory(
    private val module: GetUpdateStateInformationModule,
    repositoryProvider: Factory<Any>
) : Factory<Any> {
    /**
     * A Dagger Factory is itself a Provider, so the argument fits this field.
     */
    private val repositoryProvider: Provider<Any> = repositoryProvider

    override fun get(): Any {
        val repository: UpdateStateRepository = repositoryProvider.get() as UpdateStateRepository
        return DefaultGetUpdateStateInformation(repository)
    }
}
