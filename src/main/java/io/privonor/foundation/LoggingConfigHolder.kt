/*
 * Holds the SDK logging remote config provider as one property.
 */
package io.privonor.foundation

import io.privonor.logging.SDKLoggingRemoteConfigProvider

internal class LoggingConfigHolder(
    val sdkLoggingRemoteConfigProvider: SDKLoggingRemoteConfigProvider,
)
