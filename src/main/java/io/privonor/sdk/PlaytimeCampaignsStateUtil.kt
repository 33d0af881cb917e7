/*
 * Turns campaign-state strings into PlaytimeCampaignsState values and an availability flag. Both
 * checks first keep only the strings that match a CampaignStateType key, and finding none counts
 * as READY and available.
 */
package io.privonor.sdk

import io.privonor.core.net.CampaignStateType

object PlaytimeCampaignsStateUtil {
    /**
     * Returns the entries of [campaignsState] that match the key of a known campaign state.
     */
    @JvmStatic
    fun filterKnownCampaigns(campaignsState: Set<String>) : ArrayList<String> {
        val knownCampaigns = ArrayList<String>()
        val iterator = campaignsState.iterator()
        while (iterator.hasNext()) {
            val campaignState = iterator.next()
            if (CampaignStateType.all.any { it.key == campaignState }) {
                knownCampaigns.add(campaignState)
            }
        }
        return knownCampaigns
    }

    fun getCampaignState(campaignsState: Set<String>) : List<PlaytimeCampaignsState> {
        val knownCampaigns = filterKnownCampaigns(campaignsState)
        if (knownCampaigns.isEmpty()) {
            return listOf(PlaytimeCampaignsState.READY)
        } else {
            val result = mutableListOf<PlaytimeCampaignsState>()
            // Only the emptiness of the filtered list matters here: every input string is mapped
            // in set order, and any string other than the three listed gives READY, so
            // {"VPN","Foo"} with VPN known gives [VPN_DETECTED, READY].
            campaignsState.forEach {
                result.add(
                    when (it) {
                        "Blocked" -> PlaytimeCampaignsState.BLOCKED
                        "VPN" -> PlaytimeCampaignsState.VPN_DETECTED
                        "GeoMismatch" -> PlaytimeCampaignsState.GEO_MISMATCH
                        else -> PlaytimeCampaignsState.READY
                    }
                )
            }
            return result
        }
    }

    fun isCampaignsAvailable(campaignsState: Set<String>) : Boolean {
        val knownStates = filterKnownCampaigns(campaignsState)
        if (knownStates.isEmpty()) {
            return true
        }
        // Once a known state is present, campaigns are available only if "Ready" is the single
        // known state; {"Ready","VPN"} with both known gives false.
        return knownStates.size == 1 && knownStates.first() == "Ready"
    }
}
