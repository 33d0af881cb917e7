/*
 * Processes a backend usage response away from the calling thread, because logObjectResponse hands
 * the JSON to handleUsageResponse through BackgroundExecutor. For each package in "AppUsages", the
 * handler compares the backend usage with the stored partner app's usage and finds the reward
 * level reached before and after. It shows notifications for new levels or repeated maximum-level
 * rewards, then stores the backend usage. The changed apps are saved together and the "bg"
 * timestamp is written after the loop. Any exception is logged and sent as a monitoring event, and
 * the database is closed on every path.
 */
package io.privonor.core.net

import io.privonor.core.net.LoggerHolder.LOGGER
import android.content.Context
import io.privonor.sdk.internal.SdkUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import org.json.JSONObject

class UsageResponseHandler(val context: Context, label: String) :
    ApiResponseHandler() {
    override fun logObjectResponse(response: JSONObject) {
        // The work runs on the background executor, so it may finish after this method returns.
        BackgroundExecutor.execute {
            handleUsageResponse(
                context, response
            )
        }
    }

    override fun handleHttpError(e: ApiClientException) {
        super.handleHttpError(e)
    }

    companion object {
        @JvmStatic
        fun handleUsageResponse(context: Context, response: JSONObject) {
            try {
                LOGGER.value.debug("handleUsageResponse").apply {
                    withData("response", response)
                    withTag(UsageNotifier.TAG)
                }.log()
                val appUsages = response.optJSONObject("AppUsages")
                val notificationJson = response.optJSONObject("Notification")
                // A "Notification" object in the response is shown once for each app that passes
                // the level check below, whatever its reward level.
                val notification = if (notificationJson != null) UsageNotification(notificationJson) else null
                // When the response has no "AppUsages", nothing is saved and the "bg" timestamp is
                // left unchanged.
                if (appUsages != null) {
                    val updatedApps = ArrayList<PartnerApp>(appUsages.length())
                    val database = PartnerAppDatabase.getInstance(context)
                    val keys = appUsages.keys()
                    while (keys.hasNext()) {
                        val packageName = keys.next()
                        val backendUsage = appUsages.optLong(packageName)
                        // A package the database does not know is reported as a monitoring event
                        // and skipped, so it is never saved.
                        val partnerApp = database.getPartnerApp(packageName)
                        if (partnerApp == null) {
                            val event = MonitoringEvent("usage-collection")
                            event.message = "Could not find partner app after sending usage " + UsageNotifier.debugInfo(context)
                            event.data["PartnerAppPackageName"] = packageName
                            event.data["Usage"] = backendUsage
                            event.send()
                            continue
                        }
                        LOGGER.value.trace("One USAGE collection submitted").apply {
                            withData("appPackageName", packageName)
                            withTag(UsageNotifier.TAG)
                        }.log()
                        val frontendUsage = partnerApp.usage
                        // Both usages are divided by 1000 with integer truncation before the level
                        // lookup; for example, 125900 becomes 125.
                        val previousLevel = database.getRewardLevel(packageName, frontendUsage / 1000L)
                        val currentLevel = database.getRewardLevel(packageName, backendUsage / 1000L)
                        val prefs = SdkState.sharedPrefs.value
                        // Reward for usage repeated beyond the highest level
                        var repeatReward = 0L
                        // A repeat reward is only possible when a current level was found,
                        // config_RepeatMaxLevel is true, and that level is the app's highest.
                        if (currentLevel != null && prefs.get("config_RepeatMaxLevel", Boolean::class.javaObjectType, false)) {
                            val maxLevel = database.getMaxRewardLevel(packageName)
                            if (maxLevel != null && currentLevel == maxLevel) {
                                val previousThreshold = if (previousLevel != null) database.getLevelThreshold(packageName, previousLevel.level) else 0
                                val maxThreshold = database.getLevelThreshold(packageName, maxLevel.level)
                                // Example: with backend usage 500000 and stored usage 100000, the
                                // difference is 400. Threshold gaps of 300 and 100 leave 400 - 200
                                // = 200. With maxLevel.seconds 60 and value 5, the repeat reward
                                // is 200 / 60 = 3, then 3 * 5 = 15, because integer division
                                // truncates before the multiplication.
                                val repeatSeconds = backendUsage / 1000L - frontendUsage / 1000L - (maxThreshold - previousThreshold)
                                repeatReward = repeatSeconds / maxLevel.seconds * maxLevel.value
                            }
                        }
                        // When the backend usage falls below every level but the stored usage had
                        // a level, the local count is ahead. This case is only reported, and the
                        // app is neither updated nor saved.
                        if (currentLevel == null && previousLevel != null) {
                            val event = MonitoringEvent("usage-collection")
                            event.message = "Frontend has more usage than backend"
                            event.data["BackendUsage"] = backendUsage
                            event.data["FrontendUsage"] = frontendUsage
                            event.data["CurrentRewardLevel"] = previousLevel.level
                            event.data["UsageAppPackageName"] = packageName
                            event.send()
                        } else {
                            // A missing level counts as 0, so an app reaching its first level
                            // moves from 0 to that level's number.
                            val previousLevelNumber = previousLevel?.level ?: 0
                            val currentLevelNumber = currentLevel?.level ?: 0
                            val levelSeconds = currentLevel?.seconds ?: 0L
                            val suppressRewardToast = prefs.get("config_SuppressRewardToast", Boolean::class.javaObjectType, false)
                            val currency = prefs.get("config_Currency", String::class.java, "rewards")
                            val isCashCurrency = prefs.get("config_IsCashCurrency", Boolean::class.javaObjectType, false)
                            val notificationData = RewardNotificationData(RewardType.TIME_BASED)
                            notificationData.appName = partnerApp.appName
                            notificationData.currency = currency
                            notificationData.packageName = partnerApp.packageName
                            // The response notification is shown with amount "0". The same data
                            // object is then reused with the real amount for any reward
                            // notification.
                            if (notification != null) {
                                notificationData.amount = "0"
                                notificationData.notificationText = notification.text
                                UsageNotifier.showNotification(notification, notificationData, context)
                            }
                            // A level increase shows the reward summed between the two level
                            // numbers, but only when that sum is positive and reward toasts are
                            // not suppressed.
                            if (!suppressRewardToast && currentLevelNumber > previousLevelNumber) {
                                val reward = database.getRewardBetweenLevels(packageName, previousLevelNumber, currentLevelNumber)
                                if (reward > 0L) {
                                    notificationData.amount = formatReward(context, reward, isCashCurrency)
                                    UsageNotifier.showRewardNotification(
                                        notification, notificationData, context, levelSeconds, currentLevel!!.name
                                    )
                                }
                            }
                            // A repeat reward is shown only when the level stayed the same.
                            // currentLevel is non-null here, because repeatReward can only be set
                            // when it was found.
                            if (!suppressRewardToast && previousLevelNumber == currentLevelNumber && repeatReward > 0L) {
                                notificationData.amount = formatReward(context, repeatReward, isCashCurrency)
                                UsageNotifier.showRewardNotification(
                                    notification, notificationData, context, levelSeconds, currentLevel!!.name
                                )
                            }
                            // The backend value replaces the stored usage, so the next response is
                            // compared against it.
                            partnerApp.usage = backendUsage
                            // lastRewardTime advances on any level increase, even when no toast
                            // was shown or the reward was zero.
                            if (previousLevelNumber < currentLevelNumber) {
                                partnerApp.lastRewardTime = System.currentTimeMillis()
                            }
                            LOGGER.value
                                .debug("Set last reward time of " + partnerApp.packageName + " to " + partnerApp.lastRewardTime + " and usage to " + partnerApp.usage)
                                .apply { withTag(UsageNotifier.TAG) }
                                .log()
                            // Apps that use session tracking notify the tracker only when their
                            // stored sessions add up to a positive duration. Other apps always
                            // notify.
                            if (partnerApp.usesSessionTracking) {
                                var trackedTime = 0L
                                for (session in PartnerAppDatabase.getInstance(context).getUsageSessions(partnerApp.packageName)) {
                                    trackedTime += session.end - session.start
                                }
                                if (trackedTime > 0L) {
                                    UsageTracker.onUsageUpdated(context, partnerApp.packageName)
                                }
                            } else {
                                UsageTracker.onUsageUpdated(context, partnerApp.packageName)
                            }
                            updatedApps.add(partnerApp)
                        }
                    }
                    // The apps are saved in one call after the loop, so an exception partway
                    // through saves none of them. Notifications already shown in that case stay
                    // shown.
                    database.savePartnerApps(updatedApps)
                    SdkState.sharedPrefs.value.put("bg", System.currentTimeMillis())
                }
            } catch (e: Exception) {
                LOGGER.value.warn("Error in handleUsageResponse").apply {
                    withTag(UsageNotifier.TAG)
                    withError(e)
                }.log()
                val event = MonitoringEvent("usage-collection")
                event.message = "Exception while processing usage response"
                event.data["Response"] = response.toString()
                event.error = e
                event.send()
            } finally {
                // This also runs after the early exit for a missing "AppUsages" and after a
                // handled exception.
                PartnerAppDatabase.getInstance(context).close()
            }
        }

        // Cash currencies are shown as amounts in cents without a currency symbol
        private fun formatReward(context: Context, amount: Long, isCashCurrency: Boolean): String {
            // A non-cash reward is shown as the plain integer; for example, 15 gives "15".
            if (!isCashCurrency) {
                return amount.toString()
            }
            // A cash amount is divided by 100 and formatted with the locale's currency pattern.
            // For example, 1250 gives 12.50 in a locale that uses a dot and two decimals.
            val currencyFormat = NumberFormat.getCurrencyInstance(SdkUtils.getLocale(context)) as DecimalFormat
            val symbols = currencyFormat.decimalFormatSymbols
            symbols.currencySymbol = ""
            // getDecimalFormatSymbols returns a copy, so the blanked symbol only takes effect once
            // it is set back on the format.
            currencyFormat.decimalFormatSymbols = symbols
            return currencyFormat.format(amount / 100.0)
        }
    }
}
