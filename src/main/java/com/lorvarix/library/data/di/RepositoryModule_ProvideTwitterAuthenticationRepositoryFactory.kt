/*
 * Makes a DefaultTwitterAuthenticationRepository from the TwitterAuthenticationRemoteDataSource
 * that the single stored provider yields, once per get().
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.authentication.twitter.DefaultTwitterAuthenticationRepository
import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteDataSource
import di.InjectProvider

class RepositoryModule_ProvideTwitterAuthenticationRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // The source is resolved afresh on every call; whether the same source object comes back
        // each time depends on the provider.
        val remoteDataSource = remoteProvider.get() as TwitterAuthenticationRemoteDataSource

        return DefaultTwitterAuthenticationRepository(remoteDataSource)
    }

    companion object {
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvideTwitterAuthenticationRepositoryFactory(remoteProvider)
    }
}
