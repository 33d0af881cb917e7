/*
 * Sets out the domain-facing agreement operations as Flows of NotificationAgreement, with no token
 * parameter.
 */
package com.lorvarix.library.data.remote.user.notification.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.Flow

interface NotificationAgreementRemoteDataSource {

    fun getNotificationAgreement(
        userId: Long,
    ): Flow<NotificationAgreement>

    /**
     * The full agreement is accepted here, though the implementation sends only its two flags.
     */
    fun setNotificationAgreement(
        userId: Long,
        notificationAgreement: NotificationAgreement,
    ): Flow<NotificationAgreement>

    /**
     * The timezone is optional and may be null.
     */
    fun setNotificationToken(
        userId: Long,
        firebaseToken: String,
        deviceId: String,
        timezone: String?,
    ): Flow<NotificationAgreement>
}
