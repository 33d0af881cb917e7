package io.privonor.foundation

import io.privonor.logging.SDKLoggingService

internal class LogExporterSetupAction(
    private val loggingService: SDKLoggingService,
) : () -> Any? {
    override fun invoke(): Any? {
        // No exporter is created; only the lazy log file exporter gets initialized
        loggingService.logFileExporter.value
        // Always null; the value is read above only to start the lazy exporter.
        return null
    }
}
