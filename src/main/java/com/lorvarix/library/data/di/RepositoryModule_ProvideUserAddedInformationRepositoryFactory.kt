/*
 * Builds a DefaultUserAddedInformationRepository on request by resolving a user cache source and
 * an added-information remote source from two untyped providers and passing both to the
 * constructor. The static create method only wraps the providers, and nothing is resolved until
 * get runs.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteDataSource
import com.lorvarix.library.data.user.added.DefaultUserAddedInformationRepository
import dagger.internal.Provider

class RepositoryModule_ProvideUserAddedInformationRepositoryFactory(private val cacheProvider: Provider<*>, private val remoteProvider: Provider<*>) : Provider<Any> {
    public override fun get(): Any {
        // The providers are untyped, so a provider that yields any other type makes this cast
        // throw ClassCastException.
        val cache = cacheProvider.get() as UserCacheDataSource
        val remote = remoteProvider.get() as UserAddedInformationRemoteDataSource
        return DefaultUserAddedInformationRepository(cache, remote)
         }

    companion object {
        @JvmStatic
        fun create(cacheProvider: Provider<*>, remoteProvider: Provider<*>) = RepositoryModule_ProvideUserAddedInformationRepositoryFactory(cacheProvider, remoteProvider)
    }
}
