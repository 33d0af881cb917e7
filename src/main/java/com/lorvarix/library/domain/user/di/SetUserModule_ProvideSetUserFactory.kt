package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSetUser
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class SetUserModule_ProvideSetUserFactory(
    private val module: SetUserModule,
    repositoryProvider: b<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * Each call builds a new DefaultSetUser; a non-UserRepository result throws
     * ClassCastException.
     */
    override fun get(): Any =
        DefaultSetUser(repositoryProvider.get() as UserRepository)
}
