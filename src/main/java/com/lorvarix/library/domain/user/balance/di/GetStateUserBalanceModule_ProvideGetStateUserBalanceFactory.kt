package com.lorvarix.library.domain.user.balance.di

import com.lorvarix.library.data.user.balance.UserBalanceRepository
import com.lorvarix.library.domain.user.balance.DefaultGetStateUserBalance
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetStateUserBalanceModule_ProvideGetStateUserBalanceFactory(
    private val module: GetStateUserBalanceModule,
    repositoryProvider: b<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * Each call builds a new DefaultGetStateUserBalance with nothing cached; a
     * non-UserBalanceRepository result throws ClassCastException.
     */
    override fun get(): Any =
        DefaultGetStateUserBalance(repositoryProvider.get() as UserBalanceRepository)
}
