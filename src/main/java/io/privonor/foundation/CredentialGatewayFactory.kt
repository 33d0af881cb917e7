/*
 * Builds a new LoggingConfigHolder around the service's remote config provider on each call.
 */
package io.privonor.foundation

import io.privonor.logging.SDKLoggingService

internal class CredentialGatewayFactory(
    private val service: SDKLoggingService,
) : () -> LoggingConfigHolder {
    override fun invoke(): LoggingConfigHolder =
        LoggingConfigHolder(
            service.remoteConfigProvider,
        )
}
