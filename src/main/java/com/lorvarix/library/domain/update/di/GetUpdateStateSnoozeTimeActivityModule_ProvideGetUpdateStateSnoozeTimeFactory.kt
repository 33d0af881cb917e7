/*
 * Supplies a DefaultGetUpdateStateSnoozeTime per get() call, wrapping whatever
 * UpdateStateRepository the constructor-supplied provider returns at that moment.
 */
package com.lorvarix.library.domain.update.di

import com.lorvarix.library.data.update.UpdateStateRepository
import com.lorvarix.library.domain.update.DefaultGetUpdateStateSnoozeTime
import dagger.internal.Factory
import javax.inject.Provider

public class GetUpdateStateSnoozeTimeActivityModule_ProvideGetUpdateStateSnoozeTimeFactory(
    private val module: GetUpdateStateSnoozeTimeActivityModule,
    repositoryProvider: Provider<Any>
) : Factory<Any> {
    private val repositoryProvider: Provider<Any> = repositoryProvider

    override fun get(): Any {
        // A value of any other type makes this cast throw ClassCastException before construction
        // happens.
        val repository: UpdateStateRepository = repositoryProvider.get() as UpdateStateRepository
        return DefaultGetUpdateStateSnoozeTime(repository)
    }
}
