package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.token.UserTokenRemoteDataSource
import com.lorvarix.library.data.user.token.DefaultUserTokenRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideUserTokenRepositoryFactory : c_2<Any> {
    private lateinit var remoteProvider: c_2<*>

    /**
     * Only a remote source is needed. remoteProvider must be assigned before this, else
     * UninitializedPropertyAccessException.
     */
    public override fun get(): Any {
        val remote = remoteProvider.get() as UserTokenRemoteDataSource
        return DefaultUserTokenRepository(remote)
         }
}
