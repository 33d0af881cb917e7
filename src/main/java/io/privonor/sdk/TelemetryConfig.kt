/*
 * Holds telemetry settings read from JSON through a Moshi adapter; every field is nullable, so a
 * missing or null key leaves it null.
 */
package io.privonor.sdk

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TelemetryConfig(
    val enableSDKMetrics: Boolean?,
    val enableSDKLogs: Boolean?,
    val enableSoftwareLogging: Boolean?,
    val enableForceSendLogsEscalation: Boolean?,
    val stackTraceMaxDepth: Int?,
    val minimalLogsLevel: String?,
    val minimalEscalationLogsLevel: String?,
    val logsPublicKey: String?
)
