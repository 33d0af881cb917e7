/*
 * Forwards the token, user id and notification id to NotificationRepository.readNotification and
 * returns its flow passed through Flows.mapSuccess with NotificationMapper, typed only as Flow<*>.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.notification.NotificationRepository
import helpers.NotificationMapper
import operators.Flows
import kotlinx.coroutines.flow.Flow

class DefaultReadNotification(
    private val repository: NotificationRepository
) : ReadNotification {

    companion object {}

    override fun readNotification(token: AuthToken, userId: Long, notificationId: String): Flow<*> =
        Flows.mapSuccess(repository.readNotification(token, userId, notificationId), NotificationMapper)
}
