/*
 * Stops logging by flushing the disk writer and file store, clearing lastSentTime, running a
 * non-forced export, and then stopping the shake detector if there is one.
 */
package io.privonor.foundation

import io.privonor.logging.SDKLoggingService

internal class LogServiceStopAction(private val loggingService: SDKLoggingService) : () -> Unit {
    override fun invoke() {
        loggingService.logDiskWriter.writePendingLogs()
        loggingService.logFileStore.writePendingLogs()
        loggingService.logBackendSender.lastSentTime = null
        loggingService.logBackendSender.exportLogs(
            forceSend = false
        )
        loggingService.shakeDetector?.stop()
    }
}
