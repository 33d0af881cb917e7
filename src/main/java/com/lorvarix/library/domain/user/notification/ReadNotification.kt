/*
 * Contract for the notification read call, implemented by DefaultReadNotification over
 * NotificationRepository.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface ReadNotification {

    fun readNotification(token: AuthToken, userId: Long, notificationId: String): Flow<*>
}
