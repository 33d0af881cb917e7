/*
 * Holds what log file rotation needs and deletes the log files selected for sending. A file's
 * buffered pending text is written out before the file is deleted.
 */
package io.privonor.foundation

import io.privonor.executor.JoExecutorScope
import com.squareup.moshi.Moshi
import io.privonor.logging.SDKLoggingRemoteConfigProvider
import io.privonor.utils.Time
import io.privonor.utils.hours
import java.io.File

    class LogFileManager2(
    val moshi: Moshi,
    val logFileRotator: LogFileManager,
    val logFileStore: LogWriter,
    val executorScope: JoExecutorScope,
    val sdkLoggingRemoteConfigProvider: SDKLoggingRemoteConfigProvider
) {
    var lastRotatedTime: Time? = null

    fun deleteLogFiles() {
        // Clearing lastRotatedTime means a RotateLogsAction queued with an older time no longer
        // matches, so that run does nothing.
        lastRotatedTime = null
        logFileRotator.selectLogFilesToSend().forEach { oldLogFile ->
            synchronized(logFileStore) {
                if (!logFileStore.pendingLogs[oldLogFile].isNullOrEmpty()) {
                    logFileStore.writePendingLogs()
                }

                val file = File(logFileStore.appContext.filesDir, oldLogFile)
                if (file.exists()) file.delete()
            }
        }
    }

    companion object {
        val ROTATE_INTERVAL = hours(1L)
    }
}
