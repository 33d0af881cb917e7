/*
 * Provides the fragment-scoped UserBalanceRemoteDataSource by passing the injected
 * UserBalanceRemoteApi to DefaultUserBalanceRemoteDataSource.newInstance.
 */
package com.lorvarix.library.data.remote.user.balance.di

import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource

class UserBalanceRemoteDataSourceModule {

    @FragmentScope
    fun provideUserBalanceRemoteDataSource(
        api: UserBalanceRemoteApi
    ): UserBalanceRemoteDataSource {
        // This matches the activity variant line for line except for the scope annotation.
        return DefaultUserBalanceRemoteDataSource.newInstance(api)
    }

}
