/*
 * Builds a new DefaultUserBalanceRepository on each get call from a user cache data source and a
 * balance remote data source, both pulled from the injected providers. The module and both
 * providers are held in nullable vars.
 */
package com.lorvarix.library.data.user.balance.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository
import com.lorvarix.library.data.user.balance.UserBalanceRepository
import dagger.internal.Factory
import javax.inject.Provider

class UserBalanceRepositoryActivityModule_ProvideUserBalanceRepositoryFactory(module: UserBalanceRepositoryActivityModule, cacheProvider: Provider<UserCacheDataSource>, remoteProvider: Provider<UserBalanceRemoteDataSource>) : Factory<UserBalanceRepository> {
    private var module: UserBalanceRepositoryActivityModule? = module

    private var cacheProvider: Provider<UserCacheDataSource>? = cacheProvider

    private var remoteProvider: Provider<UserBalanceRemoteDataSource>? = remoteProvider

    /**
     * The !! assertions throw NullPointerException if either provider field holds null when get
     * runs.
     */
    override fun `get`(): UserBalanceRepository {
        // Both providers are queried again on every call, so any sharing of data sources depends
        // on how those providers behave.
        return DefaultUserBalanceRepository(cacheProvider!!.get(), remoteProvider!!.get())
    }

}
