package com.lorvarix.library.domain.update.di

import com.lorvarix.library.data.update.UpdateStateRepository
import com.lorvarix.library.domain.update.DefaultSetUpdateStateSnoozeTime
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class SetUpdateStateSnoozeTimeActivityModule_ProvideSetUpdateStateSnoozeTimeFactory(
    private val module: SetUpdateStateSnoozeTimeActivityModule,
    repositoryProvider: a_2<Any>
) : b<Any> {
    private val repositoryProvider: a_2<Any> = repositoryProvider

    /**
     * Returns a new DefaultSetUpdateStateSnoozeTime on every call; the cast throws
     * ClassCastException if the provided value isn't an UpdateStateRepository.
     */
    override fun get(): Any {
        val repository: UpdateStateRepository = repositoryProvider.get() as UpdateStateRepository
        return DefaultSetUpdateStateSnoozeTime(repository)
    }
}
