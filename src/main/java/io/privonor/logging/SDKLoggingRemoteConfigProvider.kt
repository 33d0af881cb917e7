package io.privonor.logging

/**
 * The server's settings for the SDK's own logs, as last received.
 */
interface SDKLoggingRemoteConfigProvider {
    /** Whether stored logs are uploaded. */
    val enableSDKLogs: Boolean

    /** Whether log entries are written and encrypted at all. */
    val enableSoftwareLogging: Boolean

    /** The public key that uploaded logs are encrypted for; none means they cannot be sent. */
    val logsPublicKey: String?

    /** The lowest level uploaded, by name ("debug", "info", "warn", ...). */
    val minimalLogsLevel: String?

    /** How many stack frames a critical entry keeps; 0 or less keeps none. */
    val stackTraceMaxDepth: Int
}
