/*
 * Produces DefaultGetUserBalanceForComic use cases, each wired to a repository fetched from the
 * stored provider at the moment get() is called.
 */
package com.lorvarix.library.domain.user.balance.di

import com.lorvarix.library.data.user.balance.UserBalanceRepository
import com.lorvarix.library.domain.user.balance.DefaultGetUserBalanceForComic
import dagger.internal.Factory
import javax.inject.Provider

class GetUserBalanceForComicModule_ProvideGetUserBalanceForComicFactory(
    private val module: GetUserBalanceForComicModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * The Factory argument is held through its Provider supertype.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    /**
     * Unchecked cast: anything but a UserBalanceRepository fails here with ClassCastException.
     */
    override fun get(): Any =
        DefaultGetUserBalanceForComic(repositoryProvider.get() as UserBalanceRepository)
}
