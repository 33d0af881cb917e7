/*
 * Forwards a mark-as-read request for one notification to the repository and moves the upstream
 * work of the resulting flow onto the IO dispatcher.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.notification.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetNotificationRead
    constructor(private val repository: NotificationRepository) : SetNotificationRead {
    // The notification id is passed on unchanged, with no check for blank values.
    override fun setNotificationRead(token: AuthToken, userId: Long, notificationId: String) =
        repository
            .setRead(token, userId, notificationId)
            .flowOn(Dispatchers.IO)

    companion object
}
