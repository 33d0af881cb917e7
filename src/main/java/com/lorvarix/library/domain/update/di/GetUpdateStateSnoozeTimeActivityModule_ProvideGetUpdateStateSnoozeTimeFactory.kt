package com.lorvarix.library.domain.update.di

import com.lorvarix.library.data.update.UpdateStateRepository
import com.lorvarix.library.domain.update.DefaultGetUpdateStateSnoozeTime
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class GetUpdateStateSnoozeTimeActivityModule_ProvideGetUpdateStateSnoozeTimeFactory(
    private val module: GetUpdateStateSnoozeTimeActivityModule,
    repositoryProvider: a_2<Any>
) : b<Any> {
    private val repositoryProvider: a_2<Any> = repositoryProvider

    /**
     * Returns a new DefaultGetUpdateStateSnoozeTime on every call; the cast throws
     * ClassCastException if the provided value isn't an UpdateStateRepository.
     */
    override fun get(): Any {
        val repository: UpdateStateRepository = repositoryProvider.get() as UpdateStateRepository
        return DefaultGetUpdateStateSnoozeTime(repository)
    }
}
