/*
 * Maps the password-change calls to Retrofit HTTP PUT requests, filling {userId} in each path from
 * the userId argument.
 */
package com.lorvarix.library.data.remote.password_change

import com.lorvarix.library.data.remote.password_change.dto.ChangePasswordRequest
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.PUT
internal interface PasswordChangeRemoteApiSpec : PasswordChangeRemoteApi {
    @PUT("users/{userId}/password")
    override suspend fun changePassword(@Path("userId") userId: Long, @Body request: ChangePasswordRequest): DataResponse<Unit>

    /**
     * Sends only the id in the path, with no request body, unlike changePassword.
     */
    @PUT("users/{userId}/password/later")
    override suspend fun postponePasswordChange(@Path("userId") userId: Long): DataResponse<Unit>
}
