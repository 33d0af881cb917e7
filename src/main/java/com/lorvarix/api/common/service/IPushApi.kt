/*
 * Suspend Retrofit endpoints on one user-scoped notifications path, told apart only by HTTP
 * method. POST registers a push token, GET reads the agreement and PUT changes it. Each must run
 * in a coroutine and returns a PushAgreement inside a DataResponse.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.PushAgreement
import com.lorvarix.api.common.model.PushAgreementRequest
import com.lorvarix.api.common.model.PushTokenRequest
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IPushApi {

    /**
     * Registering a token also answers with the agreement, so one reply can refresh both.
     */
    @POST("users/{userId}/firebase/notifications")
    suspend fun updatePushToken(@Header("Authorization") token: String,
                                @Path("userId") userId: Long,
                                @Body pushTokenRequest: PushTokenRequest): DataResponse<PushAgreement>

    @GET("users/{userId}/firebase/notifications")
    suspend fun getPushAgreement(@Header("Authorization") token: String,
                                 @Path("userId") userId: Long): DataResponse<PushAgreement>

    @PUT("users/{userId}/firebase/notifications")
    suspend fun updatePushAgreement(@Header("Authorization") token: String,
                                    @Path("userId") userId: Long,
                                    @Body pushAgreementRequest: PushAgreementRequest): DataResponse<PushAgreement>
}
