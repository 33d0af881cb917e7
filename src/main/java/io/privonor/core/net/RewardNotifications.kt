/*
 * Shows the user a reward either as a system notification or, when notifications cannot be shown,
 * as a toast. A notification's title comes from a string resource unless the key-value store holds
 * a non-empty template for the device language and reward type. In that case, placeholders in
 * braces are replaced with the amount, currency and app name. The channel is created before every
 * notification, and each package gets its own tag and id, so a newer reward replaces that
 * package's earlier notification.
 */
package io.privonor.core.net

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import io.privonor.logger.LogTag
import io.privonor.sdk.R
import io.privonor.sdk.internal.canShowNotifications
import java.util.Locale
import logging.LogHelper

internal abstract class RewardNotifications {

    companion object {

        @JvmStatic
        fun displayRewardNotification(context: Context, viewRewardNotification: RewardData) {
            try {
                if (canShowNotifications(context))
                    showRewardNotification(context, viewRewardNotification)
                else
                    RewardToast.show(context, viewRewardNotification)
            } catch (exception: Exception) {
                LogHelper.logThrowable(
                    LoggerHolder.LOGGER.value.warn("Exception while displaying reward toast"),
                    arrayOf(TAG),
                    exception
                )
            }
        }

        @JvmStatic
        fun showRewardNotification(context: Context, rewardData: RewardData) {
            // Creating a channel that already exists only updates its name and description, so
            // calling this before every notification is harmless and ensures the channel exists.
            createNotificationChannel2(context)
            val notificationBuilder = NotificationCompat.Builder(context, "playtime_default")

            notificationBuilder.setContentText(rewardData.message)
            notificationBuilder.setTicker(rewardData.message)

            var contentTitle: String;

            // Time-based rewards read the playtime template key; every other type reads the
            // advance template key. Both start from the same resource title.
            if (rewardData.type == RewardType.TIME_BASED) {
                contentTitle = context.resources.getString(
                    R.string.fg_notification_2_title_value_currency,
                    rewardData.rewardAmount,
                    rewardData.currency
                )

                // A supported language uses its own key, and any other language falls back to
                // English. For example, "fr" reads "fr_playtime_reward_notification", while "nl"
                // reads "en_playtime_reward_notification".
                var languageCode = "en"

                val language = Locale.getDefault().language
                when (language) {
                    "de", "en", "es", "fr", "in", "it", "ja", "ko", "pl", "pt", "tr" -> languageCode = language
                }

                val key = languageCode + "_" + "playtime_reward_notification"


                val keyValueStore = SdkState.keyValueStore.value
                val message = keyValueStore.storage.get(key, "")

                // An empty or missing template keeps the resource title.
                if (!message.isNullOrEmpty()) {

                    // The pattern matches a brace pair with no braces inside, such as
                    // "{currency}", and each match is handed to the replacer built from the three
                    // values below.
                    val placeholderRegex = Regex("\\{([^{}]*)\\}")
                    val replacementMap = mapOf(
                        "reward_amount" to rewardData.rewardAmount,
                        "currency" to rewardData.currency,
                        "app_name" to rewardData.appName
                    )

                    val placeholderReplacer = PlaceholderReplacer(replacementMap)

                    contentTitle = placeholderRegex.replace(message, placeholderReplacer)
                }
            } else {
                contentTitle = context.resources.getString(
                    R.string.fg_notification_2_title_value_currency,
                    rewardData.rewardAmount,
                    rewardData.currency
                )

                var languageCode = "en"

                val language = Locale.getDefault().language
                when (language) {
                    "de", "en", "es", "fr", "in", "it", "ja", "ko", "pl", "pt", "tr" -> languageCode = language
                }

                val key = languageCode + "_" + "advance_reward_notification"


                val keyValueStore = SdkState.keyValueStore.value
                val message = keyValueStore.storage.get(key, "")

                if (!message.isNullOrEmpty()) {

                    val placeholderRegex = Regex("\\{([^{}]*)\\}")
                    val replacementMap = mapOf(
                        "reward_amount" to rewardData.rewardAmount,
                        "currency" to rewardData.currency,
                        "app_name" to rewardData.appName
                    )

                    val placeholderReplacer = PlaceholderReplacer(replacementMap)

                    contentTitle = placeholderRegex.replace(message, placeholderReplacer)
                }
            }

            notificationBuilder.setContentTitle(contentTitle)
            notificationBuilder.setSmallIcon(R.drawable.privonor_sdk_ic_games)

            // When the package has no icon, the notification is shown with only the small icon.
            val drawable = IconUtils.getIconForPackage(context, rewardData.packageName)

            drawable?.let { bitmap ->
                val roundedDrawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
                roundedDrawable.isCircular = true

                notificationBuilder.setLargeIcon(IconUtils.drawableToBitmap(roundedDrawable))
            }

            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)

            // The notification dismisses itself after 5000 ms.
            notificationBuilder.setTimeoutAfter(5 * 1000L)

            notificationBuilder.setOngoing(false)
            notificationBuilder.setAutoCancel(true)

            val tag = rewardData.packageName
            // The id depends only on the package, so together with the tag it makes a later reward
            // for the same package replace the earlier notification.
            val id = tag.hashCode() + 84751

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.notify(tag, id, notificationBuilder.build())
        }

        @JvmStatic
        fun createNotificationChannel2(context: Context) {
            val name = context.getString(R.string.privonor_sdk_channel_default_name)
            val description = context.getString(R.string.privonor_sdk_channel_default_description)

            // High importance on the channel lets the maximum-priority notification above appear
            // as a heads-up alert.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("playtime_default", name, importance)
            channel.description = description

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        @JvmField
        val TAG: LogTag = LogTags.NOTIFICATION
    }
}
