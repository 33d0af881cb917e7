/*
 * Maps each BillingRemoteApi method to a Retrofit GET, with fixed filters written into the paths
 * and caller values sent as query parameters.
 */
package com.lorvarix.library.data.remote.billing

import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.remote.billing.model.CoinProductGroupsResponse
import com.lorvarix.library.data.remote.billing.model.PaymentMessageResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BillingRemoteApiSpec : BillingRemoteApi {

    @GET("catalogs?state=launching")
    override suspend fun getCoinProductGroups(): DataResponse<CoinProductGroupsResponse>

    @GET("messages?kind=payment")
    override suspend fun getPaymentMessages(
        @Query("store") store: String,
        @Query("locale") locale: String
    ): DataResponse<List<PaymentMessageResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base URL
     * path used by the two relative paths above; a null firstPaid is left out of the query string.
     */
    @GET("/payments/methods")
    override suspend fun getPaymentMethods(
        @Query("productType") productType: String,
        @Query("firstPaid") firstPaid: Boolean?
    ): DataResponse<List<PaymentMethod>>
}
