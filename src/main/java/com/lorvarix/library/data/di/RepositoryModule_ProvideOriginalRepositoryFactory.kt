/*
 * Resolves an OriginalRemoteDataSource from the stored provider and hands it to a new
 * DefaultOriginalRepository on each get().
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.original.DefaultOriginalRepository
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource
import di.InjectProvider

class RepositoryModule_ProvideOriginalRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        val remoteDataSource = remoteProvider.get() as OriginalRemoteDataSource

        return DefaultOriginalRepository(remoteDataSource)
    }

    companion object {
        /**
         * create() mirrors the constructor and is exposed statically to Java through JvmStatic.
         */
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvideOriginalRepositoryFactory(remoteProvider)
    }
}
