/*
 * Forwards purchase calls unchanged to the injected Retrofit spec, so callers depend on the plain
 * interface and not on the annotated one.
 */
package com.lorvarix.library.data.remote.purchase

import com.lorvarix.library.data.remote.purchase.model.PurchaseRequest
import com.lorvarix.library.data.remote.purchase.model.PurchaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.Response

class DefaultPurchaseRemoteApi(private val spec: PurchaseRemoteApiSpec) :
    PurchaseRemoteApi {
    /**
     * Passes the token, user id and request through untouched, and returns the raw Retrofit
     * response without checking its status or body.
     */
    override suspend fun purchase(
        token: String,
        userId: Long,
        request: PurchaseRequest
    ): Response<DataResponse<PurchaseResponse>> = spec.purchase(token, userId, request)

    companion object
}
