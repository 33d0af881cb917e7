/*
 * Builds a DefaultXApiRepository around the XApiRemoteDataSource resolved from one provider, with
 * create as a static constructor wrapper.
 */
package com.lorvarix.library.data.di

import app.xapi2.XApiRemoteDataSource
import com.lorvarix.library.data.xapi.DefaultXApiRepository
import dagger.internal.Provider

class RepositoryModule_ProvideXApiRepositoryFactory(private val remoteProvider: Provider<*>) : Provider<Any> {
    /**
     * Resolves the provider and constructs the repository on every call, without keeping either.
     */
    public override fun get(): Any {
        val remote = remoteProvider.get() as XApiRemoteDataSource
        return DefaultXApiRepository(remote)
         }

    companion object {
        @JvmStatic
        fun create(remoteProvider: Provider<*>) = RepositoryModule_ProvideXApiRepositoryFactory(remoteProvider)
    }
}
