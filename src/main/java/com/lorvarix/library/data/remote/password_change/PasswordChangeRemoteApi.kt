/*
 * Declares the password-change calls: both suspend, take the user id and return a DataResponse
 * with no payload.
 */
package com.lorvarix.library.data.remote.password_change

import com.lorvarix.library.data.remote.password_change.dto.ChangePasswordRequest
import com.lorvarix.library.data.remote.response.DataResponse

interface PasswordChangeRemoteApi {
    suspend fun changePassword(userId: Long, request: ChangePasswordRequest): DataResponse<Unit>

    suspend fun postponePasswordChange(userId: Long): DataResponse<Unit>
}
