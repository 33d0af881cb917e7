package io.privonor.sdk

/**
 * A named Playtime event and the time it occurred.
 */
data class PlaytimeEvent(
    val name: String,
    val occurredAt: Long
)
