/*
 * Declares the suspending calls for fetching one page of a user's notifications and for marking
 * one notification read; both return raw server responses that callers still have to check.
 */
package com.lorvarix.library.data.remote.user.notification

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.user.notification.model.NotificationResponse
import com.lorvarix.library.data.remote.user.notification.model.NotificationsReadRequest

interface NotificationRemoteApi {
    suspend fun get(
        userId: Long,
        offset: Int,
        limit: Int
    ): PagingServerResponse<NotificationResponse>


    suspend fun setRead(
        userId: Long,
        notificationId: String,
        request: NotificationsReadRequest
    ): BaseResponse
}
