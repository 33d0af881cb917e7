package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultGetStateUser
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetStateUserModule_ProvideGetStateUserFactory(
    private val module: GetStateUserModule,
    repositoryProvider: b<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * Each call builds a new DefaultGetStateUser; a non-UserRepository result throws
     * ClassCastException.
     */
    override fun get(): Any =
        DefaultGetStateUser(repositoryProvider.get() as UserRepository)
}
