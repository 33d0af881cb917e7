/*
 * Detects installs of partner apps and reports them as app_installed analytics events.
 * Package-added broadcasts are handed to a dispatched task, while contexts queued by
 * enqueueInstalledApps are handled one at a time: the head of pendingContexts goes through
 * handleInstalledApps and is removed by processNextPendingContext, which then starts the next.
 * handleInstalledApps compares stored partner records with installed packages, reports reinstalls
 * and changed install sources, and loads campaigns when anything was reported; every other exit
 * advances the queue.
 */
package io.privonor.core.net

import app.action.DispatchTask
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import io.privonor.logger.LogTag
import io.privonor.sdk.internal.formatTimestamp
import io.privonor.sdk.internal.readInstallSource
import java.util.concurrent.ConcurrentLinkedQueue
import logging.LogHelper
import app.startup.StartupTask

class InstalledAppsReceiver() : BroadcastReceiver() {

    constructor(variant: Int) : this()

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val action = intent.action
            // For PACKAGE_ADDED the data URI has the form package:<name>, so its scheme-specific
            // part is the installed package name.
            if (action != null && action == "android.intent.action.PACKAGE_ADDED") {
                val data = intent.data
                if (data != null) {
                    val packageName = data.schemeSpecificPart
                    val log = LoggerHolder.LOGGER.value.debug("Package installed. Checking if partner app...")
                    log.withData("packageName", packageName)
                    log.withTag(logTag)
                    log.log()
                    // The check itself is not done in the receiver; the package name is passed on
                    // inside a DispatchTask.
                    TaskExecutor.dispatch(DispatchTask(11, context, packageName))
                }
            }
        } catch (ex: Exception) {
            LogHelper.logThrowable(LoggerHolder.LOGGER.value.warn("Unexpected error"), arrayOf(logTag), ex)
        }
    }

    companion object {
        @JvmField
        val logTag: LogTag = LogTags.PLAYTIME

        /**
         * FIFO of contexts awaiting handleInstalledApps; the head is the one currently being
         * handled and stays queued until processNextPendingContext removes it.
         */
        @JvmField
        val pendingContexts = ConcurrentLinkedQueue<Context>()

        /**
         * Starts a full installed-apps check only when packageName has a stored record that is not
         * yet handled; unknown packages and handled records do nothing, and the result is always
         * null.
         */
        @JvmStatic
        fun checkAppInstalled(context: Context, packageName: String): Unit? {
            val record = AppDatabase[context].findRecord(packageName)
            if (record != null && !record.handleStatus) {
                startInstalledAppsCheck(context)
            }
            return null
        }

        @JvmStatic
        fun startInstalledAppsCheck(context: Context) {
            TaskExecutor.executor().execute(StartupTask(context, 4))
        }

        @JvmStatic
        fun processNextPendingContext() {
            // remove() drops the head, the context just handled, and throws NoSuchElementException
            // if the queue is already empty; the new head, if any, is then handled.
            pendingContexts.remove()
            if (pendingContexts.isNotEmpty()) {
                handleOrAdvance(pendingContexts.peek())
            }
        }

        @JvmStatic
        fun sendAppInstalledEvent(context: Context, record: AppRecord) {
            try {
                // Values may be null: the ids are copied as stored, and the two timestamps are
                // added only when the package can be looked up.
                val normalized = HashMap<String, String?>()
                normalized["AppID"] = record.appId
                normalized["ClickUUID"] = record.clickUuid
                normalized["ViewUUID"] = record.viewUuid
                try {
                    val pi = context.packageManager.getPackageInfo(record.appId, 0)
                    normalized["InstalledAt"] = formatTimestamp(pi.firstInstallTime)
                    normalized["AppUpdatedAt"] = formatTimestamp(pi.lastUpdateTime)
                } catch (e: PackageManager.NameNotFoundException) {
                    val log = LoggerHolder.LOGGER.value
                        .debug("Cannot get the first install and last update time of ${record.appId} because of Android 11 restrictions.")
                    log.withTag(logTag)
                    log.log()
                }

                val event = AnalyticsEvent("app_installed", EventSource.SYSTEM, normalized, HashMap<String, String>(), null)
                SdkState.playtimeDispatcher.value.dispatch(context, event)
            } catch (e: Exception) {
                LogHelper.logThrowable(LoggerHolder.LOGGER.value.warn("Unexpected error"), arrayOf(logTag), e)
            }
        }

        @JvmStatic
        fun handleInstalledApps(context: Context?) {
            // A null context cannot be handled, but the queue is still advanced so later contexts
            // are not stuck behind it.
            if (context == null) {
                processNextPendingContext()
                return
            }
            val pm = context.packageManager
            val appDatabase = AppDatabase[context]
            // Partner apps are rows with a non-empty click_uuid; a failed query is logged and
            // treated as no partner apps, which ends the call below.
            val partnerApps: Collection<AppRecord> = try {
                appDatabase.dbHelper.value.readableDatabase
                    .query(
                        "PartnerApp",
                        null,
                        "click_uuid IS NOT NULL AND click_uuid != ?",
                        arrayOf(""),
                        null,
                        null,
                        null
                    )
                    .use { cursor -> AppDatabase.parsePartnerApps(cursor).values }
            } catch (ex: Exception) {
                LogHelper.logThrowable(
                    LoggerHolder.LOGGER.value.warn("Database operation failed"),
                    arrayOf(AppDatabase.logTag),
                    ex
                )
                emptyList()
            }

            // Maps package name to the install source saved earlier, read from the signature
            // column; a failed read yields an empty map, so every app then looks unseen and has
            // its source saved instead of reported.
            val installSources: Map<String, String> = try {
                val readableDatabase = appDatabase.dbHelper.value.readableDatabase
                val result = HashMap<String, String>()
                readableDatabase.query("AppSignature", null, null, null, null, null, null).use { cursor ->
                    val packageNameIndex = cursor.getColumnIndexOrThrow("package_name")
                    val signatureIndex = cursor.getColumnIndexOrThrow("signature")
                    while (cursor.moveToNext()) {
                        if (cursor.getString(0) != null) {
                            val packageName = cursor.getString(packageNameIndex)
                            val signature = cursor.getString(signatureIndex)
                            // A later row for the same package overwrites an earlier one; a null
                            // package name or signature throws, and the whole read falls back to
                            // the empty map.
                            result[packageName!!] = signature!!
                        }
                    }
                }
                result
            } catch (ex: Exception) {
                LogHelper.logThrowable(
                    LoggerHolder.LOGGER.value.warn("Database operation failed"),
                    arrayOf(AppDatabase.logTag),
                    ex
                )
                emptyMap()
            }

            if (partnerApps.isEmpty()) {
                processNextPendingContext()
                return
            }

            // Set once any event is sent; it decides between loading campaigns and advancing the
            // queue.
            var launchSuccessful = false
            InstalledAppsLoader()
            val pkgs = InstalledAppsLoader.loadInstalledApps(context)
            for (record: AppRecord in partnerApps) {
                if (!UuidValidator.isValid(record.clickUuid)) {
                    continue
                }

                val pi: InstalledAppInfo? = pkgs[record.appId]
                if (pi == null) {
                    // This partner app is not installed.
                    continue
                } else {
                    // A changed install time counts as a reinstall, e.g. stored 1000 against
                    // current 2000.
                    val isReInstall = record.installedAt != pi.installedAt
                    // Already handled records whose current install time reads 0 are skipped, even
                    // though 0 would differ from any stored non-zero time.
                    if (record.handleStatus && pi.installedAt == 0L) continue

                    if (isReInstall) {
                        val log = LoggerHolder.LOGGER.value.info("Reinstalled app")
                        log.withData("packageName", record.appId)
                        log.withTag(LogTags.PLAYTIME)
                        log.log()
                        sendAppInstalledEvent(context, record)
                        launchSuccessful = true
                    } else {
                        // With an unchanged install time the app is reported only if its install
                        // source changed: stored X and read X skips, stored X and read Y reports,
                        // and nothing stored saves the reading without reporting.
                        val installSource = pm.readInstallSource(record.appId)
                        if (installSource == "error_reading") {
                            continue
                        }

                        val storedInstallSource = installSources[record.appId]
                        if (storedInstallSource == null) {
                            appDatabase.saveInstallSource(record.appId, installSource)
                            continue
                        }

                        if (storedInstallSource == installSource) {
                            continue
                        }

                        val installedLog = LoggerHolder.LOGGER.value.info("Installed app")
                        installedLog.withData("packageName", record.appId)
                        installedLog.withTag(LogTags.PLAYTIME)
                        installedLog.log()
                        val partnerLog = LoggerHolder.LOGGER.value.debug("Is partner app")
                        partnerLog.withData("packageName", record.appId)
                        partnerLog.withTag(logTag)
                        partnerLog.log()
                        sendAppInstalledEvent(context, record)
                        launchSuccessful = true
                    }
                }
            }

            // When any event was sent, campaigns are reloaded with the installed packages; the
            // queue is then advanced here only if that call throws.
            if (launchSuccessful) {
                try {
                    SdkState.campaignLoader().loadCampaigns(context, FallbackResponseHandler(0), pkgs.values)
                } catch (e: Exception) {
                    processNextPendingContext()
                }
            } else {
                processNextPendingContext()
            }
        }

        /**
         * Wraps handleInstalledApps so that an exception is logged and the queue still moves on to
         * the next context.
         */
        private fun handleOrAdvance(context: Context?) {
            try {
                handleInstalledApps(context)
            } catch (ex: Exception) {
                LogHelper.logThrowable(
                    LoggerHolder.LOGGER.value.warn("Exception while handling installed apps"),
                    arrayOf(logTag),
                    ex
                )
                processNextPendingContext()
            }
        }

        @JvmStatic
        fun enqueueInstalledApps(context: Context) {
            // Only the first queued context is handled right away; the others follow one after another.
            try {
                // Add and size check share one lock: a size of 1 means the queue was empty, so
                // this caller starts processing; otherwise an earlier context is in progress.
                val isFirst = synchronized(pendingContexts) {
                    pendingContexts.add(context)
                    pendingContexts.size <= 1
                }
                if (isFirst) {
                    handleOrAdvance(context)
                }
            } catch (ex: Exception) {
                LogHelper.logThrowable(
                    LoggerHolder.LOGGER.value.warn("Exception while handling installed apps from Intent Receiver"),
                    arrayOf(logTag),
                    ex
                )
            }
        }
    }
}
