/*
 * Factory that builds a new DefaultTwitterAuthenticationRepository on every get call from the
 * Twitter authentication remote data source it was given.
 */
package com.lorvarix.library.data.authentication.twitter.di

import com.lorvarix.library.data.authentication.twitter.DefaultTwitterAuthenticationRepository
import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class TwitterAuthenticationRepositoryModule_ProvideTwitterAuthenticationRepositoryFactory(
    private val module: TwitterAuthenticationRepositoryModule,
    remoteProvider: Factory<TwitterAuthenticationRemoteDataSource>
) : Factory<Any> {

    /**
     * The Factory argument is stored through its Provider supertype, and its get is called again
     * each time this factory's get runs.
     */
    private val remoteProvider: Provider<TwitterAuthenticationRemoteDataSource> = remoteProvider

    /**
     * Returns Any, so callers must cast the result to the repository type they expect.
     */
    override fun get(): Any {
        return DefaultTwitterAuthenticationRepository(remoteProvider.get())
    }
}
