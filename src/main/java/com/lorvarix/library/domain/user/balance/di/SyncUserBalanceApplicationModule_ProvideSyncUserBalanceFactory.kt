/*
 * Supplies fresh DefaultSyncUserBalance objects: get() asks the stored provider for a repository,
 * casts it to UserBalanceRepository and passes it to the constructor.
 */
package com.lorvarix.library.domain.user.balance.di

import com.lorvarix.library.data.user.balance.UserBalanceRepository
import com.lorvarix.library.domain.user.balance.DefaultSyncUserBalance
import dagger.internal.Factory
import javax.inject.Provider

class SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory(
    private val module: SyncUserBalanceApplicationModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * Stored under the Provider supertype of the Factory argument.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    /**
     * No caching here: two get() calls give two distinct objects.
     */
    override fun get(): Any =
        DefaultSyncUserBalance(repositoryProvider.get() as UserBalanceRepository)
}
