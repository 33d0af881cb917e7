/*
 * Creates DefaultGetUserBalance on each get() call from a repository obtained through the held
 * provider, so nothing is built or cached up front.
 */
package com.lorvarix.library.domain.user.balance.di

import com.lorvarix.library.data.user.balance.UserBalanceRepository
import com.lorvarix.library.domain.user.balance.DefaultGetUserBalance
import dagger.internal.Factory
import javax.inject.Provider

class GetUserBalanceModule_ProvideGetUserBalanceFactory(
    private val module: GetUserBalanceModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    private val repositoryProvider: Provider<*> = repositoryProvider

    /**
     * Whether separate instances share one repository depends on the provider given to the
     * constructor.
     */
    override fun get(): Any =
        DefaultGetUserBalance(repositoryProvider.get() as UserBalanceRepository)
}
