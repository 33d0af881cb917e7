/*
 * Forwards each notification call to the Retrofit spec unchanged. It adds no threading, retries or
 * error handling, so any failure from the spec reaches the caller as it is.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.core.user.UserNotifications
import com.lorvarix.library.data.remote.user.model.UserNotificationsRequest

class DefaultUserFlashRemoteApi(private val spec: UserFlashRemoteApiSpec) : UserFlashRemoteApi {

    /**
     * The token and userId are passed through without checks.
     */
    override suspend fun getUserNotifications(
        token: String,
        userId: Long
    ): DataResponse<UserNotifications> = spec.getUserNotifications(token, userId)

    override suspend fun setUserNotifications(
        token: String,
        userId: Long,
        request: UserNotificationsRequest
    ): DataResponse<UserNotifications> = spec.setUserNotifications(token, userId, request)

    companion object
}
