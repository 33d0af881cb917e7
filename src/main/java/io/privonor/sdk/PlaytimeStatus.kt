package io.privonor.sdk

/**
 * Whether Playtime is initialized, together with the campaign details of the user
 */
data class PlaytimeStatus(
    val isInitialized: Boolean,
    val details: PlaytimeStatusDetails
)
