/*
 * Declares reading and writing a user's NotificationAgreement by id, and registering a device's
 * push token with an optional platform string.
 */
package com.lorvarix.library.data.user.notification.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.Flow

interface NotificationAgreementRepository {
    fun getNotificationAgreement(userId: Long): Flow<*>
    fun setNotificationAgreement(userId: Long, notificationAgreement: NotificationAgreement): Flow<*>
    fun setNotificationToken(userId: Long, firebaseToken: String, deviceId: String, platform: String?): Flow<*>
}
