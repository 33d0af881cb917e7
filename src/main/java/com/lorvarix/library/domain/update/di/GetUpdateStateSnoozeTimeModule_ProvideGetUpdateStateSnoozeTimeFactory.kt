package com.lorvarix.library.domain.update.di

import com.lorvarix.library.data.update.UpdateStateRepository
import com.lorvarix.library.domain.update.DefaultGetUpdateStateSnoozeTime
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class GetUpdateStateSnoozeTimeModule_ProvideGetUpdateStateSnoozeTimeFactory : b<Any> {
    private lateinit var module: GetUpdateStateSnoozeTimeModule

    private lateinit var repositoryProvider: a_2<Any>

    /**
     * Returns a new DefaultGetUpdateStateSnoozeTime per call; the cast throws ClassCastException
     * if the provided value isn't an UpdateStateRepository.
     */
    override fun get(): Any {
        val repository: UpdateStateRepository = repositoryProvider.get() as UpdateStateRepository
        return DefaultGetUpdateStateSnoozeTime(repository)
    }
}
