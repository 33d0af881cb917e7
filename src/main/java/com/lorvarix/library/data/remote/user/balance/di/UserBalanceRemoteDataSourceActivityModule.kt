/*
 * Provides the activity-scoped UserBalanceRemoteDataSource by passing the injected
 * UserBalanceRemoteApi to DefaultUserBalanceRemoteDataSource.newInstance.
 */
package com.lorvarix.library.data.remote.user.balance.di

import com.lorvarix.library.core.dagger.inject.ActivityScope
import com.lorvarix.library.data.remote.user.balance.DefaultUserBalanceRemoteDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource

class UserBalanceRemoteDataSourceActivityModule {

    @ActivityScope
    fun provideUserBalanceRemoteDataSource(
        api: UserBalanceRemoteApi
    ): UserBalanceRemoteDataSource {
        // This matches UserBalanceRemoteDataSourceModule except for the scope annotation, so both
        // need to change together.
        return DefaultUserBalanceRemoteDataSource.newInstance(api)
    }

}
