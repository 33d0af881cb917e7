/*
 * Forwards each notification call unchanged to a NotificationRemoteApiSpec, so callers depend on
 * the NotificationRemoteApi interface rather than on the spec. Because the constructor is private,
 * instances come only from newInstance, and the class adds no checks, mapping or error handling.
 */
package com.lorvarix.library.data.remote.user.notification

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.user.notification.model.NotificationResponse
import com.lorvarix.library.data.remote.user.notification.model.NotificationsReadRequest

class DefaultNotificationRemoteApi private constructor(private val spec: NotificationRemoteApiSpec) : NotificationRemoteApi {

    companion object {
        /**
         * The only way to build an instance; each call returns a new wrapper around the given
         * spec.
         */
        fun newInstance(spec: NotificationRemoteApiSpec): DefaultNotificationRemoteApi = DefaultNotificationRemoteApi(spec)
    }

    override suspend fun get(
        userId: Long,
        offset: Int,
        limit: Int
    ): PagingServerResponse<NotificationResponse> {
        return spec.get(
            userId,
            offset,
            limit
        )
    }

    override suspend fun setRead(
        userId: Long,
        notificationId: String,
        request: NotificationsReadRequest
    ): BaseResponse {
        return spec.setRead(
            userId,
            notificationId,
            request
        )
    }
}
