/*
 * Builds a DefaultPresentRepository around the PresentRemoteDataSource that the single stored
 * provider returns, once per get().
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.present.PresentRemoteDataSource
import com.lorvarix.library.data.user.present.DefaultPresentRepository
import di.InjectProvider

class RepositoryModule_ProvidePresentRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // get() returns Any, so this cast restores the type the constructor needs and throws if it
        // does not match.
        val remoteDataSource = remoteProvider.get() as PresentRemoteDataSource

        return DefaultPresentRepository(remoteDataSource)
    }

    companion object {
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvidePresentRepositoryFactory(remoteProvider)
    }
}
