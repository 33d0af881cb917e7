/*
 * Forwards EmailRemoteApi calls unchanged to an EmailRemoteApiSpec, whose annotations supply the
 * HTTP binding; the private constructor leaves newInstance as the only way to build one.
 */
package com.lorvarix.library.data.remote.user.email

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.user.email.model.EmailVerificationRequest

internal class DefaultEmailRemoteApi private constructor(
    private val spec: EmailRemoteApiSpec
) : EmailRemoteApi {
    override suspend fun sendEmailVerificationCode(
        userId: Long, request: EmailVerificationRequest
    ): BaseResponse = spec.sendEmailVerificationCode(userId, request)
    companion object {
        fun newInstance(spec: EmailRemoteApiSpec) = DefaultEmailRemoteApi(spec)
    }
}
