/*
 * Retrofit declarations for the two logging endpoints. Each one POSTs the XApiData body to a path
 * that ends with the topic. It sends hmac in the Auth-Token-Key header and timestamp in the
 * Timestamp header.
 */
package com.lorvarix.library.data.remote.xapi

import com.lorvarix.library.data.remote.xapi.dto.XApiData
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface XApiRemoteSpec : XApiRemote {

    @POST("kafka/x-api-log/{topic}")
    override suspend fun log(@Header("Auth-Token-Key") hmac: String,
                    @Header("Timestamp") timestamp: String,
                    @Path("topic") topic: String, @Body request: XApiData)

    @POST("kafka/view-point-log/{topic}")
    override suspend fun logViewPoint(@Header("Auth-Token-Key") hmac: String,
                             @Header("Timestamp") timestamp: String,
                             @Path("topic") topic: String, @Body request: XApiData)
}
