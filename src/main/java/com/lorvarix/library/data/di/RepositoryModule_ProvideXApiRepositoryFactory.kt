package com.lorvarix.library.data.di

import app.xapi2.XApiRemoteDataSource
import com.lorvarix.library.data.xapi.DefaultXApiRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideXApiRepositoryFactory(private val remoteProvider: c_2<*>) : c_2<Any> {
    public override fun get(): Any {
        // XApiRemoteDataSource comes from app.xapi2, outside this library's remote packages.
        val remote = remoteProvider.get() as XApiRemoteDataSource
        return DefaultXApiRepository(remote)
         }

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<*>) = RepositoryModule_ProvideXApiRepositoryFactory(remoteProvider)
    }
}
