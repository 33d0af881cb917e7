/*
 * Forwards each of the six Google Play billing calls (one-time reserve and confirm, plus
 * subscription reserve, subscribe, cancel and lookup) straight to a PlayBillingRemoteApiSpec and
 * returns its DataResponse unchanged. The class holds no state besides that spec and adds no
 * mapping, retry or error handling, so any exception the spec throws reaches the caller as is. New
 * instances come only from newInstance.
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

/**
 * The constructor is private, so code outside the class must go through the companion's
 * newInstance; the spec is the only field and is never replaced.
 */
class DefaultPlayBillingRemoteApi private constructor(
    private val spec: PlayBillingRemoteApiSpec
) : PlayBillingRemoteApi {

    override suspend fun reserve(reserveRequest: GooglePlayReserveRequest): DataResponse<GooglePlayReserveResponse> {
        return spec.reserve(reserveRequest)
    }

    /**
     * confirm takes its payment id as a String while subscribe takes a Long, matching the spec's
     * signatures; callers holding the other type must convert before calling.
     */
    override suspend fun confirm(
        paymentId: String,
        request: GooglePlayFinishRequest
    ): DataResponse<GooglePlayFinishResponse> {
        return spec.confirm(paymentId, request)
    }

    override suspend fun reserveSubscription(request: GooglePlaySubscriptionReserveRequest): DataResponse<GooglePlaySubscriptionReserveResponse> {
        return spec.reserveSubscription(request)
    }

    override suspend fun subscribe(
        paymentId: Long,
        request: GooglePlaySubscriptionSubscribeRequest
    ): DataResponse<GooglePlaySubscriptionSubscribeResponse> {
        return spec.subscribe(paymentId, request)
    }

    override suspend fun cancelSubscription(membershipId: Long): DataResponse<GooglePlaySubscriptionCancelResponse> {
        return spec.cancelSubscription(membershipId)
    }

    override suspend fun getMySubscriptions(): DataResponse<GooglePlaySubscriptionMeResponse> {
        return spec.getMySubscriptions()
    }

    companion object {
        fun newInstance(spec: PlayBillingRemoteApiSpec): DefaultPlayBillingRemoteApi {
            return DefaultPlayBillingRemoteApi(spec)
        }
    }
}
