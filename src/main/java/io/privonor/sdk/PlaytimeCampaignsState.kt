package io.privonor.sdk

/**
 * Why campaigns can or cannot be shown, as the server reports it for the user.
 */
enum class PlaytimeCampaignsState {
    READY,
    BLOCKED,
    VPN_DETECTED,
    GEO_MISMATCH,
}
