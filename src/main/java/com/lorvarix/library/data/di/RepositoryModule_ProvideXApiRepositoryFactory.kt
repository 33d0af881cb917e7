package com.lorvarix.library.data.di

import app.xapi2.XApiRemoteDataSource
import com.lorvarix.library.data.xapi.DefaultXApiRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideXApiRepositoryFactory : c_2<Any> {
    private lateinit var remoteProvider: c_2<*>

    public override fun get(): Any {
        // XApiRemoteDataSource comes from app.xapi2, outside this library's remote packages.
        val remote = remoteProvider.get() as XApiRemoteDataSource
        return DefaultXApiRepository(remote)
         }
}
