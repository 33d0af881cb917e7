/*
 * Supplies the balance remote data source by passing a UserBalanceRemoteApi into
 * DefaultUserBalanceRemoteDataSource.newInstance. This means the API must be provided before this
 * source can be built.
 */
package com.lorvarix.library.data.remote.user.balance.di

import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource

class UserBalanceRemoteDataSourceApplicationModule {

    fun provideUserBalanceRemoteDataSource(api: UserBalanceRemoteApi): UserBalanceRemoteDataSource {
        return DefaultUserBalanceRemoteDataSource.newInstance(api)
    }
}
