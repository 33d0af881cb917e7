/*
 * Describes one timed event (id, name, nanosecond duration, error flag and timestamp),
 * serializable with Moshi.
 */
package io.privonor.monitoring.model

import com.squareup.moshi.JsonClass
import io.privonor.utils.Time

@JsonClass(generateAdapter = true)
internal data class MetricRecord(
    val id: String,
    val name: String,
    val durationNanos: Long,
    val isError: Boolean,
    val timestamp: Time
)
