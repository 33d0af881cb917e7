package io.privonor.core.net

/**
 * The campaign states the server names for a user, by the key it sends: campaigns are ready, or
 * blocked, or held back for a VPN or a location mismatch.
 */
enum class CampaignStateType(val key: String) {
    READY("Ready"),
    BLOCKED("Blocked"),
    VPN("VPN"),
    GEO_MISMATCH("GeoMismatch");

    companion object {
        @JvmField
        val all: List<CampaignStateType> = values().toList()
    }
}
