/*
 * Makes a new DefaultGetStateUser on each get(), injecting a UserRepository read from the provider
 * kept since construction.
 */
package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultGetStateUser
import dagger.internal.Factory
import javax.inject.Provider

class GetStateUserModule_ProvideGetStateUserFactory(
    private val module: GetStateUserModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    private val repositoryProvider: Provider<*> = repositoryProvider

    /**
     * The cast fails with ClassCastException if the provider yields another type.
     */
    override fun get(): Any =
        DefaultGetStateUser(repositoryProvider.get() as UserRepository)
}
