/*
 * Retrofit binding for EmailRemoteApi that POSTs the request as the body to
 * verifications/{userId}/send-mail, filling the path segment from userId.
 */
package com.lorvarix.library.data.remote.user.email

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.email.model.EmailVerificationRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EmailRemoteApiSpec : EmailRemoteApi {
    @POST("verifications/{userId}/send-mail")
    override suspend fun sendEmailVerificationCode(
        @Path("userId") userId: Long, @Body request: EmailVerificationRequest
    ): BaseResponse
}
