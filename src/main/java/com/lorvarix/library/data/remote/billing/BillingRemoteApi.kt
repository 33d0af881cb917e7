/*
 * Declares the three suspending billing calls as a transport-neutral contract, each returning a
 * DataResponse wrapper; the Retrofit interface and the delegating implementation both implement
 * it, so the data source depends only on this type.
 */
package com.lorvarix.library.data.remote.billing

import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.remote.billing.model.CoinProductGroupsResponse
import com.lorvarix.library.data.remote.billing.model.PaymentMessageResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface BillingRemoteApi {

    suspend fun getCoinProductGroups(): DataResponse<CoinProductGroupsResponse>

    suspend fun getPaymentMessages(
        store: String,
        locale: String
    ): DataResponse<List<PaymentMessageResponse>>

    suspend fun getPaymentMethods(
        productType: String,
        firstPaid: Boolean?
    ): DataResponse<List<PaymentMethod>>
}
