/*
 * Retrofit binding of the status API. Because of @Url, the URI passed to each call is the request
 * target, and a full URL replaces the base URL.
 */
package com.lorvarix.library.data.remote.service.status

import com.lorvarix.library.data.remote.service.status.model.ServiceStatusResponse
import retrofit2.http.GET
import retrofit2.http.Url

internal interface ServiceStatusRemoteApiSpec : ServiceStatusRemoteApi {

    @GET
    override suspend fun get(@Url uri: String): ServiceStatusResponse
}
