/*
 * Supplies GetUserBalance on each get() by pulling a repository from its provider and passing it
 * to the module's provideGetUserBalance.
 */
package com.lorvarix.library.domain.user.balance.di

import dagger.internal.Factory
import com.lorvarix.library.data.user.balance.UserBalanceRepository
import javax.inject.Provider

class GetUserBalanceActivityModule_ProvideGetUserBalanceFactory(
    private val module: GetUserBalanceActivityModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any {
        // The provider is untyped, so any object other than a UserBalanceRepository throws
        // ClassCastException at this cast.
        val repository = repositoryProvider.get() as UserBalanceRepository
        
        return module.provideGetUserBalance(repository)
    }
}
