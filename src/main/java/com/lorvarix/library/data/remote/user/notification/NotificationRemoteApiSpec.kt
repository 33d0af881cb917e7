/*
 * Retrofit binds these NotificationRemoteApi methods to two user-scoped endpoints: a paged GET of
 * notifications and a PATCH on one notification, with the body built from
 * NotificationsReadRequest.
 */
package com.lorvarix.library.data.remote.user.notification

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.user.notification.model.NotificationResponse
import com.lorvarix.library.data.remote.user.notification.model.NotificationsReadRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationRemoteApiSpec : NotificationRemoteApi {

    /**
     * Retrofit appends offset and limit as query parameters, so userId 5, offset 20 and limit 10
     * request users/5/notifications?offset=20&limit=10.
     */
    @GET("users/{userId}/notifications")
    override suspend fun get(
        @Path("userId") userId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<NotificationResponse>

    /**
     * The server answers with a BaseResponse, which carries no notification data back.
     */
    @PATCH("users/{userId}/notifications/{notificationId}")
    override suspend fun setRead(
        @Path("userId") userId: Long,
        @Path("notificationId") notificationId: String,
        @Body request: NotificationsReadRequest
    ): BaseResponse
}
