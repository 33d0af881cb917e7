package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataSource
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteDataSource
import com.lorvarix.library.data.user.genre.DefaultUserGenresRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideUserGenresRepositoryFactory(private val cacheProvider: c_2<*>, private val remoteProvider: c_2<*>) : c_2<Any> {
    public override fun get(): Any {
        // The cache side is UserGenresCacheDataSource, not the shared UserCacheDataSource used by
        // the other user factories.
        val cache = cacheProvider.get() as UserGenresCacheDataSource
        val remote = remoteProvider.get() as UserGenresRemoteDataSource
        return DefaultUserGenresRepository(cache, remote)
         }

    companion object {
        @JvmStatic
        fun create(cacheProvider: c_2<*>, remoteProvider: c_2<*>) = RepositoryModule_ProvideUserGenresRepositoryFactory(cacheProvider, remoteProvider)
    }
}
