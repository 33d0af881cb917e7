package app.util7

import com.lorvarix.library.data.core.notifications.Notification

/**
 * Event when a user selects a notification.
 * @property notification the notification
 */
data class NotificationSelect(val notification: Notification) : ViewEvent2()
