/*
 * Declares the suspend operations the billing layer uses to reach the server for Google Play
 * purchases: reserving and confirming a one-time payment, reserving and subscribing to a
 * subscription, cancelling a membership and reading the caller's own subscriptions. Every call
 * returns a DataResponse around a model type, and both the Retrofit spec and the forwarding class
 * implement this contract.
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

interface PlayBillingRemoteApi {

    suspend fun reserve(
        reserveRequest: GooglePlayReserveRequest
    ): DataResponse<GooglePlayReserveResponse>

    /**
     * Id types differ per call: String here, Long for subscribe and cancelSubscription, so ids are
     * not interchangeable between these methods without conversion.
     */
    suspend fun confirm(
        paymentId: String,
        request: GooglePlayFinishRequest
    ): DataResponse<GooglePlayFinishResponse>

    suspend fun reserveSubscription(
        request: GooglePlaySubscriptionReserveRequest
    ): DataResponse<GooglePlaySubscriptionReserveResponse>

    /**
     * The Long paymentId fills the {id} path segment in the spec, not a segment named paymentId.
     */
    suspend fun subscribe(
        paymentId: Long,
        request: GooglePlaySubscriptionSubscribeRequest
    ): DataResponse<GooglePlaySubscriptionSubscribeResponse>

    suspend fun cancelSubscription(
        membershipId: Long
    ): DataResponse<GooglePlaySubscriptionCancelResponse>

    suspend fun getMySubscriptions(): DataResponse<GooglePlaySubscriptionMeResponse>
}
