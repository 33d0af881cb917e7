/*
 * Sets out suspend calls for a user's notification agreement: reading it, changing its consent
 * flags and registering a device token. The token argument is the full Authorization header value.
 * Each call returns a DataResponse wrapping the resulting NotificationAgreement.
 */
package com.lorvarix.library.data.remote.user.notification.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationAgreementRequest
import com.lorvarix.library.data.remote.user.notification.agreement.model.NotificationTokenRequest

interface NotificationAgreementRemoteApi {

    suspend fun getNotificationAgreement(
        token: String,
        userId: Long
    ): DataResponse<NotificationAgreement>

    suspend fun setNotificationAgreement(
        token: String,
        userId: Long,
        body: NotificationAgreementRequest
    ): DataResponse<NotificationAgreement>

    /**
     * Unlike the other two calls, this one sends device registration data, yet it still returns an
     * agreement.
     */
    suspend fun setNotificationToken(
        token: String,
        userId: Long,
        body: NotificationTokenRequest
    ): DataResponse<NotificationAgreement>
}
