package com.lorvarix.library.domain.user.added.di

import com.lorvarix.library.data.user.added.UserAddedInformationRepository
import com.lorvarix.library.domain.user.added.DefaultSetUserAddedInformation
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class SetUserAddedInformationModule_ProvideSetUserAddedInformationFactory(
    private val module: SetUserAddedInformationModule,
    repositoryProvider: b<Any>
) : b<Any> {
    private val repositoryProvider: a_2<Any> = repositoryProvider

    /**
     * Returns a new DefaultSetUserAddedInformation on every call; the cast throws
     * ClassCastException if the value isn't a UserAddedInformationRepository.
     */
    override fun get(): Any {
        val repository: UserAddedInformationRepository = repositoryProvider.get() as UserAddedInformationRepository
        return DefaultSetUserAddedInformation(repository)
    }
}
