/*
 * Creates a new DefaultSetUpdateStateSnoozeTime on each get() call, using the
 * UpdateStateRepository read through repositoryProvider.
 */
package com.lorvarix.library.domain.update.di

import com.lorvarix.library.data.update.UpdateStateRepository
import com.lorvarix.library.domain.update.DefaultSetUpdateStateSnoozeTime
import dagger.internal.Factory
import javax.inject.Provider

public class SetUpdateStateSnoozeTimeModule_ProvideSetUpdateStateSnoozeTimeFactory : Factory<Any> {
    private lateinit var module: SetUpdateStateSnoozeTimeModule

    private lateinit var repositoryProvider: Provider<Any>

    override fun get(): Any {
        // If the provider returns any other type, this cast throws ClassCastException.
        val repository: UpdateStateRepository = repositoryProvider.get() as UpdateStateRepository
        return DefaultSetUpdateStateSnoozeTime(repository)
    }
}
