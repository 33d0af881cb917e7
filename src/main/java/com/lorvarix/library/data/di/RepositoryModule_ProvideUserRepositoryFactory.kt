package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.UserRemoteDataSource
import com.lorvarix.library.data.user.DefaultUserRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideUserRepositoryFactory : c_2<Any> {
    private lateinit var cacheProvider: c_2<*>

    private lateinit var remoteProvider: c_2<*>

    public override fun get(): Any {
        val cache = cacheProvider.get() as UserCacheDataSource
        // A provider yielding another type fails this cast with ClassCastException. Each call
        // builds a new DefaultUserRepository.
        val remote = remoteProvider.get() as UserRemoteDataSource
        return DefaultUserRepository(cache, remote)
         }
}
