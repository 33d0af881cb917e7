package com.lorvarix.library.domain.user.balance.di

import com.lorvarix.library.data.user.balance.UserBalanceRepository
import com.lorvarix.library.domain.user.balance.DefaultSyncUserBalance
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory(
    private val module: SyncUserBalanceApplicationModule,
    repositoryProvider: b<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * Each call builds a new DefaultSyncUserBalance with nothing cached; a
     * non-UserBalanceRepository result throws ClassCastException.
     */
    override fun get(): Any =
        DefaultSyncUserBalance(repositoryProvider.get() as UserBalanceRepository)
}
