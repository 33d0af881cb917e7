/*
 * Declares the one suspend purchase call that returns the raw Retrofit response, without fixing
 * how the request is sent.
 */
package com.lorvarix.library.data.remote.purchase

import com.lorvarix.library.data.remote.purchase.model.PurchaseRequest
import com.lorvarix.library.data.remote.purchase.model.PurchaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.Response

interface PurchaseRemoteApi {
    suspend fun purchase(
        token: String,
        userId: Long,
        request: PurchaseRequest
    ): Response<DataResponse<PurchaseResponse>>
}
