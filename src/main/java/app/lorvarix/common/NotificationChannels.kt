package app.lorvarix.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.lorvarix.comics.R

/**
 * The app's notification channels. Building it registers every channel with the system (Android
 * 8 and up need the channel before a notification posted to it shows; registering one again only
 * updates its name), so notifications built with [context] find their channel.
 */
class NotificationChannels(val context: Context) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            Channel.entries.forEach {
                manager?.createNotificationChannel(
                    NotificationChannel(it.channelId(), context.getString(it.title), it.importance)
                )
            }
        }
    }

    /** Channel ids are stored by the system; changing one leaves the old channel behind. */
    enum class Channel(private val id: String, val title: Int, val importance: Int) {
        Common("common", R.string.notification_channel_common, NotificationManager.IMPORTANCE_HIGH),
        DownloadProgress("download_progress", R.string.notification_channel_download_progress, NotificationManager.IMPORTANCE_LOW),
        DownloadComplete("download_complete", R.string.notification_channel_download_complete, NotificationManager.IMPORTANCE_DEFAULT),
        DownloadError("download_error", R.string.notification_channel_download_error, NotificationManager.IMPORTANCE_HIGH);

        fun channelId(): String = id
    }

    companion object {
        /** Push and promotion notifications. */
        val Common = Channel.Common
    }
}
