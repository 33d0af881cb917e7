/*
 * Immutable description of one notification: id, channel, text, optional progress and tap intent,
 * and whether it stays ongoing.
 */
package app.notification

import android.app.PendingIntent
import app.lorvarix.common.NotificationChannels

data class LorvarixNotification(
    val id: Int,
    val type: NotificationChannels.Channel,
    val title: String? = null,
    val message: String,
    val progress: Int? = null,
    val contentIntent: PendingIntent? = null,
    val ongoing: Boolean = false
)
