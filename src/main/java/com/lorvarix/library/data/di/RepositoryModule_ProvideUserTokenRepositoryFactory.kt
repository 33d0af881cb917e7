package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.token.UserTokenRemoteDataSource
import com.lorvarix.library.data.user.token.DefaultUserTokenRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideUserTokenRepositoryFactory(private val remoteProvider: c_2<*>) : c_2<Any> {
    /**
     * Only a remote source is needed.
     */
    public override fun get(): Any {
        val remote = remoteProvider.get() as UserTokenRemoteDataSource
        return DefaultUserTokenRepository(remote)
         }

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<*>) = RepositoryModule_ProvideUserTokenRepositoryFactory(remoteProvider)
    }
}
