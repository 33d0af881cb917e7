/*
 * Builds an SdkLogSender from the service's HTTP client and a LogFormatter fed by the metadata
 * provider.
 */
package io.privonor.foundation

import io.privonor.logging.SDKLoggingService

internal class LogWriterFactory(
    private val service: SDKLoggingService,
) : () -> SdkLogSender {
    override fun invoke() =
        SdkLogSender(
            service.joHttp,
            LogFormatter(service.metadataProvider),
        )
}
