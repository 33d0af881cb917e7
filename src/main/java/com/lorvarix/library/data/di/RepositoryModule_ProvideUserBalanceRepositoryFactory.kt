package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository
import dagger.internal.Provider as c_2

/**
 * Returns a new repository per get(); nothing is cached between calls.
 */
class RepositoryModule_ProvideUserBalanceRepositoryFactory : c_2<Any> {
    private lateinit var cacheProvider: c_2<*>

    private lateinit var remoteProvider: c_2<*>

    public override fun get(): Any {
        // Both providers must be set before get(), or UninitializedPropertyAccessException is
        // thrown.
        val cache = cacheProvider.get() as UserCacheDataSource
        val remote = remoteProvider.get() as UserBalanceRemoteDataSource
        return DefaultUserBalanceRepository(cache, remote)
         }
}
