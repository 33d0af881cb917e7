/*
 * Defines reading and replacing a user's notification settings. Both calls suspend and return
 * settings wrapped in DataResponse.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.core.user.UserNotifications
import com.lorvarix.library.data.remote.user.model.UserNotificationsRequest

interface UserFlashRemoteApi {

    suspend fun getUserNotifications(token: String, userId: Long): DataResponse<UserNotifications>

    /**
     * The setter also returns settings, not just a status.
     */
    suspend fun setUserNotifications(token: String, userId: Long, request: UserNotificationsRequest): DataResponse<UserNotifications>
}
