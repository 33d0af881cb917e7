/*
 * Creates a fresh LogFileManager bound to the logging service's app context on each invocation.
 */
package io.privonor.foundation

import io.privonor.logging.SDKLoggingService

internal class LogContextFactory(
    private val service: SDKLoggingService,
) : () -> LogFileManager {
    override fun invoke() = LogFileManager(service.appContext)
}
