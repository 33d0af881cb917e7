/*
 * Builds DefaultGetStateUserBalance objects lazily: the constructor stores a repository provider,
 * which is read only when get() runs, never at construction.
 */
package com.lorvarix.library.domain.user.balance.di

import com.lorvarix.library.data.user.balance.UserBalanceRepository
import com.lorvarix.library.domain.user.balance.DefaultGetStateUserBalance
import dagger.internal.Factory
import javax.inject.Provider

class GetStateUserBalanceModule_ProvideGetStateUserBalanceFactory(
    private val module: GetStateUserBalanceModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    private val repositoryProvider: Provider<*> = repositoryProvider

    /**
     * Each call makes a new instance; a repository of the wrong type throws ClassCastException at
     * the cast.
     */
    override fun get(): Any =
        DefaultGetStateUserBalance(repositoryProvider.get() as UserBalanceRepository)
}
