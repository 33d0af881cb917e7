/*
 * Produces a DefaultUserRepository by resolving a user cache source and a user remote source from
 * its two providers. Each time get is called, both sources go to the repository constructor.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.UserRemoteDataSource
import com.lorvarix.library.data.user.DefaultUserRepository
import dagger.internal.Provider

class RepositoryModule_ProvideUserRepositoryFactory(private val cacheProvider: Provider<*>, private val remoteProvider: Provider<*>) : Provider<Any> {
    public override fun get(): Any {
        // The cast to UserCacheDataSource throws ClassCastException if the provider holds another
        // type.
        val cache = cacheProvider.get() as UserCacheDataSource
        val remote = remoteProvider.get() as UserRemoteDataSource
        return DefaultUserRepository(cache, remote)
         }

    companion object {
        @JvmStatic
        fun create(cacheProvider: Provider<*>, remoteProvider: Provider<*>) = RepositoryModule_ProvideUserRepositoryFactory(cacheProvider, remoteProvider)
    }
}
