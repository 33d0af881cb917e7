/*
 * Creates a DefaultServiceStatusRepository from the remote service status data source on every
 * get() call. The class is internal, so only its own module can use it.
 */
package com.lorvarix.library.data.service.status.di

import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource
import com.lorvarix.library.data.service.status.DefaultServiceStatusRepository

import dagger.internal.Factory

import javax.inject.Provider

internal class ServiceStatusRepositoryModule_ProvideServiceStatusRepositoryFactory(
    private val module: ServiceStatusRepositoryModule,
    remoteProvider: Factory<ServiceStatusRemoteDataSource>
) : Factory<Any> {

    /**
     * The Factory is stored under its Provider supertype, and get() reads it through that.
     */
    private val remoteProvider: Provider<ServiceStatusRemoteDataSource> = remoteProvider

    override fun get(): Any {
        // Each call builds a new repository, and the result is typed as Any.
        return DefaultServiceStatusRepository(remoteProvider.get())
    }
}
