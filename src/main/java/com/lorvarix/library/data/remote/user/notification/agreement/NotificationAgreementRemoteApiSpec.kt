/*
 * Maps NotificationAgreementRemoteApi onto one path, users/{userId}/firebase/notifications, and
 * tells the calls apart by HTTP method. GET reads the agreement, PATCH changes its flags, and POST
 * registers a device token. Each method sends its token string verbatim as the Authorization
 * header. Because this interface extends the api interface, a Retrofit-created instance satisfies
 * the api contract directly, and DefaultNotificationAgreementRemoteApi delegates to it.
 */
package com.lorvarix.library.data.remote.user.notification.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationAgreementRequest
import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationTokenRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationAgreementRemoteApiSpec : NotificationAgreementRemoteApi {

    /**
     * The GET sends no body, only the header and the userId in the path.
     */
    @GET("users/{userId}/firebase/notifications")
    override suspend fun getNotificationAgreement(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): DataResponse<NotificationAgreement>

    /**
     * PATCH and POST share the path, so swapping their annotations would send each body to the
     * wrong operation.
     */
    @PATCH("users/{userId}/firebase/notifications")
    override suspend fun setNotificationAgreement(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body body: NotificationAgreementRequest
    ): DataResponse<NotificationAgreement>

    @POST("users/{userId}/firebase/notifications")
    override suspend fun setNotificationToken(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body body: NotificationTokenRequest
    ): DataResponse<NotificationAgreement>
}
