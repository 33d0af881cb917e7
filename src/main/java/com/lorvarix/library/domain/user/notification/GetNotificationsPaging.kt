/*
 * Contract for paged notification lookups, implemented by DefaultGetNotificationsPaging over
 * NotificationRepository.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetNotificationsPaging {

    fun fetchNotificationsPaging(token: AuthToken, userId: Long, page: Int, size: Int): Flow<*>
}
