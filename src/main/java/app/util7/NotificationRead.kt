package app.util7

import com.lorvarix.library.data.core.notifications.Notification

/**
 * Event when a user read a notification.
 * @property notification the notification
 */
data class NotificationRead(val notification: Notification) : ViewEvent2()
