/*
 * Retrofit definition of UpdateStateRemoteApi, where getInformation runs an HTTP GET and turns its
 * body into the response model.
 */
package com.lorvarix.library.data.remote.service.update

import com.lorvarix.library.data.remote.service.update.model.UpdateStateInformationResponse

import retrofit2.http.GET
interface UpdateStateRemoteApiSpec : UpdateStateRemoteApi {

    @GET("applications/1/versions")
    override suspend fun getInformation(): UpdateStateInformationResponse

}
