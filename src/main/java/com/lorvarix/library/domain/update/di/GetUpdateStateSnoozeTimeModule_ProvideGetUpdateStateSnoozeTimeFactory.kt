/*
 * Builds a new DefaultGetUpdateStateSnoozeTime on each get() from an UpdateStateRepository fetched
 * through repositoryProvider, which the init block copies in from the constructor arguments.
 */
package com.lorvarix.library.domain.update.di

import com.lorvarix.library.data.update.UpdateStateRepository
import com.lorvarix.library.domain.update.DefaultGetUpdateStateSnoozeTime
import dagger.internal.Factory
import javax.inject.Provider

public class GetUpdateStateSnoozeTimeModule_ProvideGetUpdateStateSnoozeTimeFactory(
    module: GetUpdateStateSnoozeTimeModule,
    repositoryProvider: Provider<Any>
) : Factory<Any> {
    private lateinit var module: GetUpdateStateSnoozeTimeModule

    private lateinit var repositoryProvider: Provider<Any>

    /**
     * Both lateinit fields are set during construction, so they are already initialised by the
     * time get() can be called.
     */
    init {
        this.module = module
        this.repositoryProvider = repositoryProvider
    }

    override fun get(): Any {
        // The cast throws ClassCastException if the provider returns another type.
        val repository: UpdateStateRepository = repositoryProvider.get() as UpdateStateRepository
        return DefaultGetUpdateStateSnoozeTime(repository)
    }
}
