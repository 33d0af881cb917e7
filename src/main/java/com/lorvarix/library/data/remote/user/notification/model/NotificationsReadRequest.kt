/*
 * Calling NotificationsReadRequest() with no argument gives isRead = true.
 */
package com.lorvarix.library.data.remote.user.notification.model

data class NotificationsReadRequest(
    val isRead: Boolean = true
)
