/*
 * Forwards notification-agreement reads and writes and push-token registration to
 * NotificationAgreementRemoteDataSource, with each flow's upstream shifted onto
 * Dispatchers.Default. Unlike the notification and present repositories, these calls take no
 * AuthToken, only the user id.
 */
package com.lorvarix.library.data.user.notification.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultNotificationAgreementRepository(
        private val remote: NotificationAgreementRemoteDataSource
) : NotificationAgreementRepository {

    override fun getNotificationAgreement(userId: Long): Flow<*> {
        return remote.getNotificationAgreement(userId).flowOn(Dispatchers.Default)
    }

    override fun setNotificationAgreement(userId: Long, notificationAgreement: NotificationAgreement): Flow<*> {
        return remote.setNotificationAgreement(userId, notificationAgreement).flowOn(Dispatchers.Default)
    }

    /**
     * platform may be null and is passed on as is, and firebaseToken, deviceId and platform reach
     * the remote in the same order.
     */
    override fun setNotificationToken(userId: Long, firebaseToken: String, deviceId: String, platform: String?): Flow<*> {
        return remote.setNotificationToken(userId, firebaseToken, deviceId, platform).flowOn(Dispatchers.Default)
    }

    companion object
}
