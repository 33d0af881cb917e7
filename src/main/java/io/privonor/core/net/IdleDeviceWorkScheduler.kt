/*
 * Schedules, cancels and prunes WorkManager jobs, acting only from the main process; calls from
 * any other process log and return. scheduleIdleDeviceWork enqueues one uniquely named idle
 * worker, cancelWorkTasks clears that name plus other known names and tags, and pruneWork2 prunes
 * finished work under a disk-usage condition. Every WorkManager call is wrapped so that failures
 * are logged, not thrown.
 */
package io.privonor.core.net

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.privonor.logger.LogTag
import io.privonor.sdk.internal.IdleDeviceWorker
import java.util.concurrent.TimeUnit
import logging.LogHelper

object IdleDeviceWorkScheduler {

    @JvmField
    val logTag: LogTag = LogTags.WORKER

    /**
     * Enqueues a one-time IdleDeviceWorker under the unique name "IdleDeviceWorker"; uniqueness
     * decides whether an existing job with that name is kept, replaced or appended to.
     */
    @JvmStatic
    fun scheduleIdleDeviceWork(context: Context?, uniqueness: ExistingWorkPolicy?) {
        if (!ProcessUtils.isMainProcess()) {
            val log = LoggerHolder.LOGGER.value.debug("WorkManager can only be triggered on main process")
            log.withTag(logTag)
            log.log()
            return
        }

        try {
            // The run waits one minute after enqueueing, retries back off linearly from 30
            // seconds, and the tag lets cancelWorkTasks find it by tag as well as by name.
            val idleWorkRequest = OneTimeWorkRequest.Builder(IdleDeviceWorker::class.java)
                .setInitialDelay(1, TimeUnit.MINUTES)
                .addTag("IdleDeviceWorker")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                .build()
            // A null context or policy makes !! throw NullPointerException, which the catch below
            // logs instead of scheduling anything.
            WorkManager.getInstance(context!!)
                .enqueueUniqueWork("IdleDeviceWorker", uniqueness!!, idleWorkRequest)
        } catch (e: Exception) {
            LogHelper.logThrowable(LoggerHolder.LOGGER.value.error("Unable to startIdleDeviceWorker"), arrayOf(logTag), e)
        }
    }

    @JvmStatic
    fun cancelWorkTasks(context: Context?) {
        // A null context skips everything, including the process check and its log line.
        context?.let {
            if (!ProcessUtils.isMainProcess()) {
                val log = LoggerHolder.LOGGER.value.info("WorkManager can only be cancelled on main process")
                log.withTag(LogTags.WORKER_UTIL)
                log.log()
                return
            }

            try {
                WorkManager.getInstance(it).apply {
                    // cancel the unique work and all tagged work
                    cancelUniqueWork("IdleDeviceWorker")
                    // These unique names and tags must match those used when the work was
                    // enqueued; only "IdleDeviceWorker" is enqueued in this object.
                    cancelUniqueWork("RUN_TRIGGER")

                    cancelAllWorkByTag("IdleDeviceWorker")
                    cancelAllWorkByTag("TriggerWorker")
                    cancelAllWorkByTag("ReadUploadWorker")
                    val log = LoggerHolder.LOGGER.value.info("WorkManager tasks cancelled")
                    log.withTag(LogTags.WORKER_UTIL)
                    log.log()
                }
            } catch (e: Exception) {
                LogHelper.logThrowable(
                    LoggerHolder.LOGGER.value.error("Unable to cancel WorkManager tasks"),
                    arrayOf(LogTags.WORKER_UTIL),
                    e
                )
            }
        }
    }

    @JvmStatic
    fun pruneWork2(context: Context?) {
        if (!ProcessUtils.isMainProcess()) {
            // Work manager can only be triggered by main process
            val log = LoggerHolder.LOGGER.value.debug("WorkManager can only be triggered on main process")
            log.withTag(logTag)
            log.log()
            return
        }

        try {
            // Pruning runs only while DiskUtils.usedBytes() is below 500 MiB (524,288,000 bytes);
            // the trace log below is written either way.
            if (DiskUtils.usedBytes() < 500 * 1024 * 1024L) {
                WorkManager.getInstance(context!!).pruneWork()
            }

            val log = LoggerHolder.LOGGER.value.trace("WorkManager clean-up done")
            log.withTag(logTag)
            log.log()
        } catch (e: Exception) {
            LogHelper.logThrowable(LoggerHolder.LOGGER.value.error("Unable to clean up"), arrayOf(logTag), e)
        }
    }
}
