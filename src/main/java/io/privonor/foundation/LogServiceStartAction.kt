/*
 * Starts the log pipeline in order: disk flushing, file store flushing, backend sending, then the
 * shake detector if there is one.
 */
package io.privonor.foundation

import io.privonor.logging.SDKLoggingService

internal class LogServiceStartAction(private val loggingService: SDKLoggingService) : () -> Unit {
    override fun invoke() {
        loggingService.logDiskWriter.startFlushingLogs()
        loggingService.logFileStore.value.startFlushingLogs()
        loggingService.logBackendSender.startSendingLogs()
        loggingService.shakeDetector?.start()
    }
}
