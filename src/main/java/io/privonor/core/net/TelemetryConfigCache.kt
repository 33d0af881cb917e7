package io.privonor.core.net

import io.privonor.sdk.TelemetryConfig
import io.privonor.storage.Storage

/**
 * Holds the telemetry configuration loaded from [Storage].
 */
internal class TelemetryConfigCache(val storage: Storage) {
    /**
     * Read once when constructed; later storage writes are not reflected here.
     */
    var config: TelemetryConfig? =
        storage.getObject("telemetry_config", TelemetryConfig::class.java, false)
}
