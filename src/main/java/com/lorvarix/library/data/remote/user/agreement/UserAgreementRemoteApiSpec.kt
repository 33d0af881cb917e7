/*
 * Binds the agreement API to HTTP with Retrofit annotations. Reads go to GET users/{userId}/meta
 * with the token in the Authorization header, and updates PUT the request body to users/{userId}.
 */
package com.lorvarix.library.data.remote.user.agreement

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsRequest
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsResponse
import com.lorvarix.library.data.remote.user.model.UserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.PUT
interface UserAgreementRemoteApiSpec : UserAgreementRemoteApi {
    @GET("users/{userId}/meta")
    override suspend fun get(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): DataResponse<UserAgreementsResponse>

    /**
     * Unlike get, this declaration takes no token parameter; only userId and the body are sent.
     */
    @PUT("users/{userId}")
    override suspend fun set(
        @Path("userId") userId: Long,
        @Body body: UserAgreementsRequest
    ): DataResponse<UserResponse>
}
