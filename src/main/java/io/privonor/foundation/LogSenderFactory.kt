/*
 * Builds a new LogFileExporter on each call from the service's Moshi instance, executor scope, log
 * file rotator and log file store.
 */
package io.privonor.foundation

import io.privonor.logging.SDKLoggingService

internal class LogSenderFactory(
    private val service: SDKLoggingService,
) : () -> LogFileExporter {
    override fun invoke() =
        LogFileExporter(
            service.moshi,
            service.executorScope,
            service.logFileRotator.value,
            service.logFileStore.value,
        )
}
