/*
 * Assembles a DefaultUserGenresRepository from a genres cache source and a genres remote source,
 * both resolved from providers inside get. Its cache type is UserGenresCacheDataSource, not the
 * UserCacheDataSource that the user and balance factories use.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataSource
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteDataSource
import com.lorvarix.library.data.user.genre.DefaultUserGenresRepository
import dagger.internal.Provider

class RepositoryModule_ProvideUserGenresRepositoryFactory(private val cacheProvider: Provider<*>, private val remoteProvider: Provider<*>) : Provider<Any> {
    /**
     * Nothing is stored here, so each get resolves both providers again and returns a new
     * repository.
     */
    public override fun get(): Any {
        val cache = cacheProvider.get() as UserGenresCacheDataSource
        val remote = remoteProvider.get() as UserGenresRemoteDataSource
        return DefaultUserGenresRepository(cache, remote)
         }

    companion object {
        @JvmStatic
        fun create(cacheProvider: Provider<*>, remoteProvider: Provider<*>) = RepositoryModule_ProvideUserGenresRepositoryFactory(cacheProvider, remoteProvider)
    }
}
