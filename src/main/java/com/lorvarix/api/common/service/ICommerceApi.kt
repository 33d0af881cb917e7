/*
 * Retrofit endpoints for a user's payments and coupons, each with a per-call token header and the
 * numeric user id in the path. reserve posts a PaymentRequest and answers with a Payment. confirm
 * posts a string receipt map to the finish path of a payment named by string id. redeem applies a
 * coupon by id and sends no body.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.Payment
import com.lorvarix.api.common.model.PaymentRequest
import com.lorvarix.api.common.model.Redeem
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ICommerceApi {

    @POST("users/{idUser}/payments")
    fun reserve(@Header("Authorization") token: String,
                @Path("idUser") userId: Long,
                @Body reserveRequest: PaymentRequest
    ): Single<DataResponse<Payment>>

    @POST("users/{idUser}/payments/{idPayment}/finish")
    fun confirm(@Header("Authorization") token: String,
                @Path("idUser") userId: Long,
                @Path("idPayment") paymentId: String,
                @Body receipt: Map<String, String>
    ): Single<DataResponse<Payment>>

    @POST("users/{userId}/coupons/{couponId}")
    fun redeem(@Header("Authorization") token: String,
               @Path("userId") userId: Long,
               @Path("couponId") couponId: String
    ): Single<DataResponse<Redeem>>
}
