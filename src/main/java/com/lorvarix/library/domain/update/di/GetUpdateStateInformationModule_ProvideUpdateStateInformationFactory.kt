package com.lorvarix.library.domain.update.di

import com.lorvarix.library.data.update.UpdateStateRepository
import com.lorvarix.library.domain.update.DefaultGetUpdateStateInformation
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class GetUpdateStateInformationModule_ProvideUpdateStateInformationFactory(
    private val module: GetUpdateStateInformationModule,
    repositoryProvider: b<Any>
) : b<Any> {
    private val repositoryProvider: a_2<Any> = repositoryProvider

    /**
     * Returns a new DefaultGetUpdateStateInformation on every call; the cast throws
     * ClassCastException if the provided value isn't an UpdateStateRepository.
     */
    override fun get(): Any {
        val repository: UpdateStateRepository = repositoryProvider.get() as UpdateStateRepository
        return DefaultGetUpdateStateInformation(repository)
    }
}
