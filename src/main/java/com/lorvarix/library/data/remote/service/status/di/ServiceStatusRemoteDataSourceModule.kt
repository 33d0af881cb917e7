/*
 * Provides the status data source wired to the given API, with release fixed to true, so every
 * fetch requests status.json.
 */
package com.lorvarix.library.data.remote.service.status.di

import com.lorvarix.library.data.remote.service.status.DefaultServiceStatusRemoteDataSource
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteApi
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource

internal class ServiceStatusRemoteDataSourceModule {

    fun provideServiceStatusRemoteDataSource(api: ServiceStatusRemoteApi)
    : ServiceStatusRemoteDataSource = DefaultServiceStatusRemoteDataSource.newInstance(true, api)
}
