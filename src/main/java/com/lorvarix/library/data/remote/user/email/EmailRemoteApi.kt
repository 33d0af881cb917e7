/*
 * Contract for requesting a verification email for a user id, returning the server's base
 * response.
 */
package com.lorvarix.library.data.remote.user.email

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.email.model.EmailVerificationRequest

interface EmailRemoteApi {
    suspend fun sendEmailVerificationCode(
        userId: Long, request: EmailVerificationRequest
    ): BaseResponse
}
