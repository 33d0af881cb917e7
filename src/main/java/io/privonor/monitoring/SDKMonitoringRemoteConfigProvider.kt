package io.privonor.monitoring

/**
 * The server's settings for the SDK's metrics and log escalation, as last received.
 */
interface SDKMonitoringRemoteConfigProvider {
    /** Whether cached metrics are sent. */
    val enableSDKMetrics: Boolean

    /** Whether an entry at or above [minimalEscalationLogsLevel] forces the logs to be sent. */
    val enableForceSendLogsEscalation: Boolean

    /** The lowest level that forces a send, by name ("debug", "info", "warn", ...). */
    val minimalEscalationLogsLevel: String?
}
