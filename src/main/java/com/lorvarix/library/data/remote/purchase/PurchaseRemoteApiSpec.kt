package com.lorvarix.library.data.remote.purchase

import com.lorvarix.library.data.remote.purchase.model.PurchaseRequest
import com.lorvarix.library.data.remote.purchase.model.PurchaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PurchaseRemoteApiSpec : PurchaseRemoteApi {
    /**
     * Sends the token string as the whole Authorization header value and substitutes userId into
     * the path. The Retrofit converter serializes the request as the POST body.
     */
    @POST("users/{userId}/purchases")
    override suspend fun purchase(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: PurchaseRequest
    ): Response<DataResponse<PurchaseResponse>>
}
