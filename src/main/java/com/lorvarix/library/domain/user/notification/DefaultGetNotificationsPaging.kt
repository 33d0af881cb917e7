/*
 * Fetches a page of a user's notifications by passing the token, user id, page and size to
 * NotificationRepository, then applying Flows.mapSuccess with NotificationMapper to the returned
 * flow.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.notification.NotificationRepository
import helpers.NotificationMapper
import operators.Flows
import kotlinx.coroutines.flow.Flow

class DefaultGetNotificationsPaging(
    private val repository: NotificationRepository
) : GetNotificationsPaging {

    companion object {}

    override fun fetchNotificationsPaging(token: AuthToken, userId: Long, page: Int, size: Int): Flow<*> =
        Flows.mapSuccess(repository.getNotificationsPaging(token, userId, page, size), NotificationMapper)
}
