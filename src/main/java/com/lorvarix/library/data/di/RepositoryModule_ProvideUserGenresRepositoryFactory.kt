package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataSource
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteDataSource
import com.lorvarix.library.data.user.genre.DefaultUserGenresRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideUserGenresRepositoryFactory : c_2<Any> {
    private lateinit var cacheProvider: c_2<*>

    private lateinit var remoteProvider: c_2<*>

    public override fun get(): Any {
        // The cache side is UserGenresCacheDataSource, not the shared UserCacheDataSource used by
        // the other user factories.
        val cache = cacheProvider.get() as UserGenresCacheDataSource
        val remote = remoteProvider.get() as UserGenresRemoteDataSource
        return DefaultUserGenresRepository(cache, remote)
         }
}
