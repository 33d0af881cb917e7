package io.privonor.sdk.studio

/**
 * The permissions Playtime works with: whether tracking is allowed and whether usage access is
 * granted.
 */
data class PlaytimePermissions(
    val trackingAllowed: Boolean,
    val usageAccessGranted: Boolean,
)
