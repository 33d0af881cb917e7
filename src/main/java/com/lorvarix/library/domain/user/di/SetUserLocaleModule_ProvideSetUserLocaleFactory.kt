/*
 * Supplies DefaultSetUserLocale objects; the repository provider is stored at construction and
 * consulted only inside get(), once per call.
 */
package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSetUserLocale
import dagger.internal.Factory
import javax.inject.Provider

class SetUserLocaleModule_ProvideSetUserLocaleFactory(
    private val module: SetUserLocaleModule,
    repositoryProvider: Provider<*>
) : Factory<Any> {
    private val repositoryProvider: Provider<*> = repositoryProvider

    /**
     * Every call builds a separate instance over the cast UserRepository.
     */
    override fun get(): Any =
        DefaultSetUserLocale(repositoryProvider.get() as UserRepository)
}
