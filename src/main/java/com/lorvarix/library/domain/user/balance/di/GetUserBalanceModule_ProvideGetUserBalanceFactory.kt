package com.lorvarix.library.domain.user.balance.di

import com.lorvarix.library.data.user.balance.UserBalanceRepository
import com.lorvarix.library.domain.user.balance.DefaultGetUserBalance
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetUserBalanceModule_ProvideGetUserBalanceFactory(
    private val module: GetUserBalanceModule,
    repositoryProvider: b<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * Each call builds a new DefaultGetUserBalance; a provider result that is not
     * UserBalanceRepository throws ClassCastException.
     */
    override fun get(): Any =
        DefaultGetUserBalance(repositoryProvider.get() as UserBalanceRepository)
}
