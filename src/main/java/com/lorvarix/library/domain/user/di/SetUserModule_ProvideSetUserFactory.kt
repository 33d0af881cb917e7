/*
 * Builds a new DefaultSetUser per get() call, backed by whatever UserRepository the held provider
 * returns at that time.
 */
package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSetUser
import dagger.internal.Factory
import javax.inject.Provider

class SetUserModule_ProvideSetUserFactory(
    private val module: SetUserModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * Factory argument kept as its Provider supertype.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any =
        DefaultSetUser(repositoryProvider.get() as UserRepository)
}
