/*
 * Handles Firebase Cloud Messaging callbacks: a token refresh schedules a background worker to
 * upload the token, and an incoming message becomes a system notification. Each message is first
 * offered to Braze; those it claims, and those with neither title nor body, end there. Otherwise a
 * notification on the common channel is built, given a tap action from the optional
 * lorvarixDeepLink data field, and given a big picture when the notification's image URL downloads
 * and decodes. Every such notification is posted under one fixed id.
 */
package com.lorvarix.service

import app.http.headers.DeepLinkUtils
import app.lorvarix.common.NotificationChannels
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.lorvarix.worker.push.UpdatePushTokenWorker
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class LorvarixFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(newToken: String) {
        val worker = OneTimeWorkRequest.from(UpdatePushTokenWorker::class.java)

        // REPLACE under a unique name means a burst of token refreshes leaves only the latest
        // upload request pending.
        WorkManager.getInstance(this)
            .beginUniqueWork(
                "unique_work_update_push_token",
                ExistingWorkPolicy.REPLACE,
                worker
            )
            .enqueue()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // 만일 braze 관련 푸시 메시지인 경우 차후 로직은 스킵.
        val isBrazePushMessage = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
        if (isBrazePushMessage) {
            return
        }

        // Returns only when both are null or empty; a title "Sale" with a null body still posts,
        // showing empty text.
        if (remoteMessage.notification?.title.isNullOrEmpty() && remoteMessage.notification?.body.isNullOrEmpty()) {
            return
        }

        val notificationBuilder = NotificationCompat.Builder(this, NotificationChannels.Common.channelId())
            .setSmallIcon(2131231710)
            .setColor(ContextCompat.getColor(this, 2131100021))
            .setContentTitle(remoteMessage.notification?.title ?: "")
            .setContentText(remoteMessage.notification?.body ?: "")
            .setAutoCancel(true)

        // An empty string is treated like a missing key, so no tap action is attached.
        val deepLink = remoteMessage.data["lorvarixDeepLink"]?.takeIf {
            it.isNotEmpty()
        }

        if (deepLink != null) {
            var notificationIntent: Intent? = null
            var pendingIntent: PendingIntent? = null

            val uri = runCatching {
                val uri = Uri.parse(deepLink)
                uri
            }.getOrElse {
                // Reporting is itself wrapped so a Crashlytics failure cannot abort the
                // notification; the unparsable link just leaves the notification without a tap
                // action.
                runCatching {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }

                null
            }

            if (uri != null) {
                notificationIntent = DeepLinkUtils.resolveIntent(this, uri)

                // From Android 12 a PendingIntent must declare its mutability, so IMMUTABLE is
                // added there; ONE_SHOT lets the intent fire only once.
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_ONE_SHOT
                }

                // resolveIntent may yield null, in which case the notification is posted with no
                // content intent.
                pendingIntent = notificationIntent?.let {
                    PendingIntent.getActivity(this, 0, it, flags)
                }
            }

            if (pendingIntent != null) {
                notificationBuilder.setContentIntent(pendingIntent)
            }
        }

        val imageUrl = remoteMessage.notification?.imageUrl?.toString()
        if (imageUrl != null) {
            var bigPicture: Bitmap? = null

            try {
                val url = URL(imageUrl)
                // Instrumenting the connection lets Firebase Performance record this image
                // request.
                val urlConnection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection).apply {
                    doInput = true
                }
                try {
                    urlConnection.connect()
                    // decodeStream returns null for undecodable data, which leaves bigPicture null
                    // and skips the picture style below.
                    bigPicture = urlConnection.inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    (urlConnection as? HttpURLConnection)?.disconnect()
                }
            } catch (e: Exception) {
                // The notification is shown without the picture.
            }

            // The same bitmap serves as both large icon and expanded picture.
            if (bigPicture != null) {
                notificationBuilder.run {
                    setLargeIcon(bigPicture)
                    setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bigPicture)
                    )
                }
            }
        }

        val notification = notificationBuilder.build()
        val notificationManager = NotificationManagerCompat.from(this)
        // With a constant id, a new push replaces any earlier one still shown instead of stacking.
        notificationManager.notify(140802, notification)
    }
}
