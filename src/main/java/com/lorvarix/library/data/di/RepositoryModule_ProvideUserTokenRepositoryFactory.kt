/*
 * Supplies a DefaultUserTokenRepository wired to one UserTokenRemoteDataSource taken from the
 * injected provider. The static create method only wraps that provider.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.token.UserTokenRemoteDataSource
import com.lorvarix.library.data.user.token.DefaultUserTokenRepository
import dagger.internal.Provider

class RepositoryModule_ProvideUserTokenRepositoryFactory(private val remoteProvider: Provider<*>) : Provider<Any> {
    /**
     * Only a remote source is needed.
     */
    public override fun get(): Any {
        val remote = remoteProvider.get() as UserTokenRemoteDataSource
        // A new repository is built on each call, and none is reused.
        return DefaultUserTokenRepository(remote)
         }

    companion object {
        @JvmStatic
        fun create(remoteProvider: Provider<*>) = RepositoryModule_ProvideUserTokenRepositoryFactory(remoteProvider)
    }
}
