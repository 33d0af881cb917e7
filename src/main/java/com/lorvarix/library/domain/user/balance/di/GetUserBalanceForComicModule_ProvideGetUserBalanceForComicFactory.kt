package com.lorvarix.library.domain.user.balance.di

import com.lorvarix.library.data.user.balance.UserBalanceRepository
import com.lorvarix.library.domain.user.balance.DefaultGetUserBalanceForComic
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetUserBalanceForComicModule_ProvideGetUserBalanceForComicFactory(
    private val module: GetUserBalanceForComicModule,
    repositoryProvider: b<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * Each call builds a new DefaultGetUserBalanceForComic with nothing cached; a
     * non-UserBalanceRepository result throws ClassCastException.
     */
    override fun get(): Any =
        DefaultGetUserBalanceForComic(repositoryProvider.get() as UserBalanceRepository)
}
