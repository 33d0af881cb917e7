package com.lorvarix.library.data.service.status.di

import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource
import com.lorvarix.library.data.service.status.DefaultServiceStatusRepository

import dagger.internal.Factory as b

import javax.inject.Provider as a_2

internal class ServiceStatusRepositoryModule_ProvideServiceStatusRepositoryFactory(
    private val module: ServiceStatusRepositoryModule,
    remoteProvider: b<ServiceStatusRemoteDataSource>
) : b<Any> {

    private val remoteProvider: a_2<ServiceStatusRemoteDataSource> = remoteProvider

    /**
     * Each call returns a new DefaultServiceStatusRepository; callers wanting one shared instance
     * must keep it themselves.
     */
    override fun get(): Any {
        return DefaultServiceStatusRepository(remoteProvider.get())
    }
}
