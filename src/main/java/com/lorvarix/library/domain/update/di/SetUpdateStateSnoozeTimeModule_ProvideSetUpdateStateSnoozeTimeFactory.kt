package com.lorvarix.library.domain.update.di

import com.lorvarix.library.data.update.UpdateStateRepository
import com.lorvarix.library.domain.update.DefaultSetUpdateStateSnoozeTime
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class SetUpdateStateSnoozeTimeModule_ProvideSetUpdateStateSnoozeTimeFactory : b<Any> {
    private lateinit var module: SetUpdateStateSnoozeTimeModule

    private lateinit var repositoryProvider: a_2<Any>

    /**
     * Returns a new DefaultSetUpdateStateSnoozeTime per call; the cast throws ClassCastException
     * if the provided value isn't an UpdateStateRepository.
     */
    override fun get(): Any {
        val repository: UpdateStateRepository = repositoryProvider.get() as UpdateStateRepository
        return DefaultSetUpdateStateSnoozeTime(repository)
    }
}
