/*
 * Declares the Retrofit notification endpoints. Because it extends UserFlashRemoteApi, the
 * generated proxy can act as an implementation directly.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.core.user.UserNotifications
import com.lorvarix.library.data.remote.user.model.UserNotificationsRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserFlashRemoteApiSpec : UserFlashRemoteApi {

    /**
     * userId fills the path segment, and token is sent verbatim as the Authorization header, so
     * any scheme prefix must already be in it.
     */
    @GET("users/{userId}/firebase/notifications")
    override suspend fun getUserNotifications(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): DataResponse<UserNotifications>

    /**
     * PUT to the same path, with the body serialised by the configured converter.
     */
    @PUT("users/{userId}/firebase/notifications")
    override suspend fun setUserNotifications(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body body: UserNotificationsRequest
    ): DataResponse<UserNotifications>
}
