/*
 * Adapts the password-change spec to PasswordChangeRemoteApi by passing each call unchanged to the
 * wrapped spec and returning its DataResponse as is.
 */
package com.lorvarix.library.data.remote.password_change

import com.lorvarix.library.data.remote.password_change.dto.ChangePasswordRequest
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The private constructor leaves newInstance as the only way to build one.
 */
internal class DefaultPasswordChangeRemoteApiSpec private constructor(private val api: PasswordChangeRemoteApiSpec) :
    PasswordChangeRemoteApi {
    override suspend fun changePassword(
        userId: Long,
        request: ChangePasswordRequest
    ): DataResponse<Unit> = api.changePassword(userId, request)

    override suspend fun postponePasswordChange(userId: Long): DataResponse<Unit> =
        api.postponePasswordChange(userId)

    companion object {
        fun newInstance(api: PasswordChangeRemoteApiSpec): DefaultPasswordChangeRemoteApiSpec =
            DefaultPasswordChangeRemoteApiSpec(api)
    }
}
