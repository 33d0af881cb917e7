/*
 * Binds each PlayBillingRemoteApi operation to an HTTP endpoint under payments/google through
 * Retrofit annotations, so a Retrofit instance can build an implementation of this interface
 * directly. Five calls are POSTs and the subscription lookup is a GET; ids travel as path segments
 * and request models as the body, encoded by whatever converter Retrofit is configured with.
 */
package com.lorvarix.library.data.remote.billing.play

import com.lorvarix.library.data.remote.billing.model.GooglePlayFinishRequest
import com.lorvarix.library.data.remote.billing.model.GooglePlayFinishResponse
import com.lorvarix.library.data.remote.billing.model.GooglePlayReserveRequest
import com.lorvarix.library.data.remote.billing.model.GooglePlayReserveResponse
import com.lorvarix.library.data.remote.billing.model.GooglePlaySubscriptionCancelResponse
import com.lorvarix.library.data.remote.billing.model.GooglePlaySubscriptionMeResponse
import com.lorvarix.library.data.remote.billing.model.GooglePlaySubscriptionReserveRequest
import com.lorvarix.library.data.remote.billing.model.GooglePlaySubscriptionReserveResponse
import com.lorvarix.library.data.remote.billing.model.GooglePlaySubscriptionSubscribeRequest
import com.lorvarix.library.data.remote.billing.model.GooglePlaySubscriptionSubscribeResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Extending PlayBillingRemoteApi forces every annotated method to keep that interface's exact
 * signatures. Paths have no leading slash, so Retrofit resolves them relative to the base URL's
 * path rather than the host root.
 */
interface PlayBillingRemoteApiSpec : PlayBillingRemoteApi {

    @POST("payments/google/reserve")
    override suspend fun reserve(
        @Body reserveRequest: GooglePlayReserveRequest
    ): DataResponse<GooglePlayReserveResponse>

    @POST("payments/google/{paymentId}/finish")
    override suspend fun confirm(
        @Path("paymentId") paymentId: String,
        @Body request: GooglePlayFinishRequest
    ): DataResponse<GooglePlayFinishResponse>

    @POST("payments/google/subscriptions/reserve")
    override suspend fun reserveSubscription(
        @Body request: GooglePlaySubscriptionReserveRequest
    ): DataResponse<GooglePlaySubscriptionReserveResponse>

    @POST("payments/google/subscriptions/{id}/subscribe")
    override suspend fun subscribe(
        @Path("id") paymentId: Long,
        @Body request: GooglePlaySubscriptionSubscribeRequest
    ): DataResponse<GooglePlaySubscriptionSubscribeResponse>

    /**
     * Cancellation sends no body; the membership id in the path is the only input.
     */
    @POST("payments/google/subscriptions/{membershipId}/cancel")
    override suspend fun cancelSubscription(
        @Path("membershipId") membershipId: Long
    ): DataResponse<GooglePlaySubscriptionCancelResponse>

    @GET("payments/google/subscriptions/me")
    override suspend fun getMySubscriptions(): DataResponse<GooglePlaySubscriptionMeResponse>
}
