/*
 * Creates a DefaultTagDetailRepository on each get() from a cache source and a remote source,
 * resolved in that order and passed cache-first.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataSource
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteDataSource
import com.lorvarix.library.data.tag.detail.DefaultTagDetailRepository
import di.InjectProvider

class RepositoryModule_ProvideTagDetailRepositoryFactory(private val cacheProvider: InjectProvider, private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // A provider bound to another type makes its cast throw ClassCastException; keep the
        // cache, remote order of create() when wiring.
        val cacheDataSource = cacheProvider.get() as TagDetailCacheDataSource
        val remoteDataSource = remoteProvider.get() as TagDetailRemoteDataSource

        return DefaultTagDetailRepository(cacheDataSource, remoteDataSource)
    }

    companion object {
        @JvmStatic
        fun create(cacheProvider: InjectProvider, remoteProvider: InjectProvider) = RepositoryModule_ProvideTagDetailRepositoryFactory(cacheProvider, remoteProvider)
    }
}
