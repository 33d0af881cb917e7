/*
 * Dagger module that binds GetUserBalance to a DefaultGetUserBalance built around the graph's
 * UserBalanceRepository.
 */
package com.lorvarix.library.domain.user.balance.di

import com.lorvarix.library.data.user.balance.UserBalanceRepository
import com.lorvarix.library.domain.user.balance.DefaultGetUserBalance
import com.lorvarix.library.domain.user.balance.GetUserBalance
import dagger.Module
import dagger.Provides

@Module
class GetUserBalanceActivityModule {

    /**
     * There is no scope annotation, so each request builds a new instance.
     */
    @Provides
    fun provideGetUserBalance(
            repository: UserBalanceRepository
    ): GetUserBalance = DefaultGetUserBalance(repository)

}
