/*
 * Builds the status API by creating the Retrofit spec and wrapping it in
 * DefaultServiceStatusRemoteApi.
 */
package com.lorvarix.library.data.remote.service.status.di

import com.lorvarix.library.data.remote.service.status.DefaultServiceStatusRemoteApi
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteApi
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteApiSpec
import app.lorvarix.common.ServerProvider
import retrofit2.Retrofit

internal class ServiceStatusRemoteApiModule {

    fun provideServiceStatusRemoteApi(server: ServerProvider, builder: Retrofit.Builder)
    : ServiceStatusRemoteApi {
        // A slash is appended because Retrofit requires base URLs to end with '/'. The data source
        // passes absolute URLs, and Retrofit uses those in place of this base.
        val retrofit = builder.baseUrl(server.apiUrl() + "/").build()
        val spec = retrofit.create(ServiceStatusRemoteApiSpec::class.java)
        return DefaultServiceStatusRemoteApi.newInstance(spec)
    }
}
