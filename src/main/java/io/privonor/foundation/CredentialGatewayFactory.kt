package io.privonor.foundation

import app.coroutine.NoArgFunction
import io.privonor.logging.SDKLoggingService

internal class CredentialGatewayFactory(
    private val service: SDKLoggingService,
) : NoArgFunction<LoggingConfigHolder> {
    /**
     * Each call builds a new holder over the service's remote config provider.
     */
    override fun invoke(): LoggingConfigHolder =
        LoggingConfigHolder(
            service.remoteConfigProvider,
        )
}
