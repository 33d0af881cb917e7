package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSetUserLocale
import dagger.internal.Factory as b
import javax.inject.Provider as a_2
import javax.inject.Provider as RepositoryProvider

class SetUserLocaleModule_ProvideSetUserLocaleFactory(
    private val module: SetUserLocaleModule,
    repositoryProvider: RepositoryProvider<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * Each call builds a new DefaultSetUserLocale with nothing cached; a non-UserRepository result
     * throws ClassCastException.
     */
    override fun get(): Any =
        DefaultSetUserLocale(repositoryProvider.get() as UserRepository)
}
