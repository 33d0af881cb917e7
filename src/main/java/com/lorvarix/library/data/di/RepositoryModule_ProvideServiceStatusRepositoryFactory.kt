/*
 * Provides a DefaultServiceStatusRepository built around the ServiceStatusRemoteDataSource pulled
 * from the stored provider on each get().
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource
import com.lorvarix.library.data.service.status.DefaultServiceStatusRepository
import di.InjectProvider

class RepositoryModule_ProvideServiceStatusRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // A provider bound to another type makes this cast throw ClassCastException before any
        // repository is built.
        val remoteDataSource = remoteProvider.get() as ServiceStatusRemoteDataSource

        return DefaultServiceStatusRepository(remoteDataSource)
    }

    companion object {
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvideServiceStatusRepositoryFactory(remoteProvider)
    }
}
