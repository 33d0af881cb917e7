/*
 * Maps MainRemoteApi onto two Retrofit GETs and one POST, with the user id sent as a path segment
 * and the company sent as a header.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.remote.main.model.MainNavigationResponse
import com.lorvarix.library.data.remote.main.model.ValidateKeysResponse
import com.lorvarix.library.data.remote.main.model.ValidatedKeysRequest
import com.lorvarix.library.data.remote.main.model.ValidatedKeysResponse
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MainRemoteApiSpec : MainRemoteApi {

    /**
     * userId replaces {userId} as its decimal text; for example, 42 gives users/42/badge_counts.
     */
    @GET("users/{userId}/badge_counts")
    override suspend fun getMainNavigation(@Path("userId") userId: Long): DataResponse<MainNavigationResponse>

    /**
     * The company string becomes the X-LZ-Tenant header value, and setValidate sends the same
     * header.
     */
    @GET("app/attest/generate")
    override suspend fun getValidate(@Header("X-LZ-Tenant") company: String): DataResponse<ValidateKeysResponse>

    /**
     * The request object becomes the POST body through whichever converter the Retrofit instance
     * uses.
     */
    @POST("app/attest/validate")
    override suspend fun setValidate(
        @Header("X-LZ-Tenant") company: String,
        @Body request: ValidatedKeysRequest
    ): DataResponse<ValidatedKeysResponse>
}
