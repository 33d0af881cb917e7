/*
 * Supplies a DefaultSetUpdateStateSnoozeTime, creating a new one on every get() call around the
 * UpdateStateRepository obtained from the provider stored at construction.
 */
package com.lorvarix.library.domain.update.di

import com.lorvarix.library.data.update.UpdateStateRepository
import com.lorvarix.library.domain.update.DefaultSetUpdateStateSnoozeTime
import dagger.internal.Factory
import javax.inject.Provider

public class SetUpdateStateSnoozeTimeActivityModule_ProvideSetUpdateStateSnoozeTimeFactory(
    private val module: SetUpdateStateSnoozeTimeActivityModule,
    repositoryProvider: Provider<Any>
) : Factory<Any> {
    private val repositoryProvider: Provider<Any> = repositoryProvider

    override fun get(): Any {
        // The cast throws ClassCastException when the provider returns something other than an
        // UpdateStateRepository.
        val repository: UpdateStateRepository = repositoryProvider.get() as UpdateStateRepository
        return DefaultSetUpdateStateSnoozeTime(repository)
    }
}
