/*
 * Builds a DefaultUpdateStateRepository on each get() from a remote and a cache source.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.update.UpdateStateCacheDataSource
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource
import com.lorvarix.library.data.update.DefaultUpdateStateRepository
import di.InjectProvider

class RepositoryModule_ProvideUpdateStateRepositoryFactory(private val cacheProvider: InjectProvider, private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // create() and the fields take cache, then remote, yet get() resolves remote first and
        // passes it first to the constructor. Keep the two orders apart when wiring or editing.
        val remoteDataSource = remoteProvider.get() as UpdateStateRemoteDataSource
        val cacheDataSource = cacheProvider.get() as UpdateStateCacheDataSource

        return DefaultUpdateStateRepository(remoteDataSource, cacheDataSource)
    }

    companion object {
        @JvmStatic
        fun create(cacheProvider: InjectProvider, remoteProvider: InjectProvider) = RepositoryModule_ProvideUpdateStateRepositoryFactory(cacheProvider, remoteProvider)
    }
}
