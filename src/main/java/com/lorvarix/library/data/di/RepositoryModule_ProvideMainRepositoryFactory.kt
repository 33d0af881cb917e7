/*
 * Builds a DefaultMainRepository on each get() from two stored providers. It pulls a cache source
 * first, then a remote source, and passes them in that order.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.main.MainCacheDataSource
import com.lorvarix.library.data.main.DefaultMainRepository
import com.lorvarix.library.data.remote.main.MainRemoteDataSource
import di.InjectProvider

/**
 * Each get() builds a new repository.
 */
class RepositoryModule_ProvideMainRepositoryFactory(private val cacheProvider: InjectProvider, private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // get() returns Any, so this cast throws ClassCastException if a provider was wired to the
        // wrong source.
        val cacheDataSource = cacheProvider.get() as MainCacheDataSource
        val remoteDataSource = remoteProvider.get() as MainRemoteDataSource

        return DefaultMainRepository(cacheDataSource, remoteDataSource)
    }

    companion object {
        @JvmStatic
        fun create(cacheProvider: InjectProvider, remoteProvider: InjectProvider) = RepositoryModule_ProvideMainRepositoryFactory(cacheProvider, remoteProvider)
    }
}
