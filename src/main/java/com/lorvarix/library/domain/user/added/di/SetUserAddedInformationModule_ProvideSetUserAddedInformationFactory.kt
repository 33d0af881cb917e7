/*
 * Supplies a DefaultSetUserAddedInformation, building a new instance on every get() call around
 * the UserAddedInformationRepository taken from the provider given at construction.
 */
package com.lorvarix.library.domain.user.added.di

import com.lorvarix.library.data.user.added.UserAddedInformationRepository
import com.lorvarix.library.domain.user.added.DefaultSetUserAddedInformation
import dagger.internal.Factory
import javax.inject.Provider

public class SetUserAddedInformationModule_ProvideSetUserAddedInformationFactory(
    private val module: SetUserAddedInformationModule,
    repositoryProvider: Factory<Any>
) : Factory<Any> {
    private val repositoryProvider: Provider<Any> = repositoryProvider

    override fun get(): Any {
        // The cast throws ClassCastException if the provider yields another type.
        val repository: UserAddedInformationRepository = repositoryProvider.get() as UserAddedInformationRepository
        return DefaultSetUserAddedInformation(repository)
    }
}
