/*
 * Supplies a DefaultUserBalanceRepository built from a user cache source and a balance remote
 * source, each taken from its own provider inside get. The cache provider is read before the
 * remote one, and create only stores both providers.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository
import dagger.internal.Provider

class RepositoryModule_ProvideUserBalanceRepositoryFactory(private val cacheProvider: Provider<*>, private val remoteProvider: Provider<*>) : Provider<Any> {
    /**
     * No instance is kept in this class, so each call builds a fresh repository.
     */
    public override fun get(): Any {
        val cache = cacheProvider.get() as UserCacheDataSource
        val remote = remoteProvider.get() as UserBalanceRemoteDataSource
        return DefaultUserBalanceRepository(cache, remote)
         }

    companion object {
        @JvmStatic
        fun create(cacheProvider: Provider<*>, remoteProvider: Provider<*>) = RepositoryModule_ProvideUserBalanceRepositoryFactory(cacheProvider, remoteProvider)
    }
}
