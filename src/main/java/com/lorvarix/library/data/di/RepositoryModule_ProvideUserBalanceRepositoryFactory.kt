package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository
import dagger.internal.Provider as c_2

/**
 * Returns a new repository per get(); nothing is cached between calls.
 */
class RepositoryModule_ProvideUserBalanceRepositoryFactory(private val cacheProvider: c_2<*>, private val remoteProvider: c_2<*>) : c_2<Any> {
    public override fun get(): Any {
        val cache = cacheProvider.get() as UserCacheDataSource
        val remote = remoteProvider.get() as UserBalanceRemoteDataSource
        return DefaultUserBalanceRepository(cache, remote)
         }

    companion object {
        @JvmStatic
        fun create(cacheProvider: c_2<*>, remoteProvider: c_2<*>) = RepositoryModule_ProvideUserBalanceRepositoryFactory(cacheProvider, remoteProvider)
    }
}
