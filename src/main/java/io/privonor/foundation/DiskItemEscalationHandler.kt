/*
 * Checks each disk log item against a minimum level from remote config. When escalation is enabled
 * and the item reaches that level, it flushes pending logs and forces an immediate upload on the
 * IO scope.
 */
package io.privonor.foundation

import io.privonor.logging.SDKLoggingService
import io.privonor.logging.dto.DiskStorageItem

internal class DiskItemEscalationHandler(
    private val loggingService: SDKLoggingService,
) : (DiskStorageItem) -> Unit {
    override fun invoke(logLine: DiskStorageItem) {
        val remoteConfigProvider = loggingService.logEscalationWatcher.remoteConfigProvider
        if (remoteConfigProvider.enableForceSendLogsEscalation) {
            val logLevel = logLine.level
            // Maps the configured level name to its numeric log level
            val escalationLevel = when (remoteConfigProvider.minimalEscalationLogsLevel) {
                "trace", "debug" -> 0
                "info" -> 2
                "warn", "warning" -> 3
                "error" -> 4
                "fault", "critical" -> 5
                else -> 4
            }
            if (logLevel >= escalationLevel) {
                // Escalation detected - trigger immediately upload of logs to backend
                loggingService.executorScope.io {
                    // Pending logs are written to the file store first so that the forced export
                    // includes them.
                    loggingService.logFileStore.writePendingLogs()
                    loggingService.logBackendSender.lastSentTime = null
                    loggingService.logBackendSender.exportLogs(forceSend = true)
                }
            }
        }
    }
}
