/*
 * Declares the Retrofit endpoints for reading and updating a user. Because the interface extends
 * UserRemoteApi, a proxy that Retrofit generates from it can be handed out directly wherever that
 * contract is expected.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.model.UserLocaleRequest
import com.lorvarix.library.data.remote.user.model.UserResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.PUT
/**
 * Retrofit implementation of [UserRemoteApi].
 */
interface UserRemoteApiSpec : UserRemoteApi {

    /**
     * The token is sent as is in the Authorization header, and Retrofit leaves that header off
     * when the token is null.
     */
    @GET("users/{userId}")
    override suspend fun getUser(
        @Header("Authorization") token: String?,
        @Path("userId") userId: Long
    ): DataResponse<UserResponse>

    /**
     * Sends no Authorization header, unlike getUser, and uses the same users path.
     */
    @PUT("users/{userId}")
    override suspend fun setUserLocale(
        @Path("userId") userId: Long,
        @Body request: UserLocaleRequest
    ): DataResponse<UserResponse>
}
