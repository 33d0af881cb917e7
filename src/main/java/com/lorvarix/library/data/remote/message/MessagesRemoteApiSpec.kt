/*
 * Maps the payment-message call to a Retrofit GET whose store and locale become query parameters.
 */
package com.lorvarix.library.data.remote.message

import com.lorvarix.library.data.remote.message.model.PaymentMessageResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MessagesRemoteApiSpec : MessagesRemoteApi {

    /**
     * Retrofit appends store and locale after the fixed kind=payment query.
     */
    @GET("messages?kind=payment")
    override suspend fun getPaymentMessages(@Query("store") store: String, @Query("locale") locale: String): DataResponse<List<PaymentMessageResponse>>

}
