/*
 * Bundles partner apps, a coin total supplied by the caller and an optional promo event into an
 * immutable result; the two-argument constructor delegates to the three-argument one with a total
 * of zero.
 */
package io.privonor.sdk.custom

import io.privonor.sdk.internal.PlaytimePartnerApp
import io.privonor.sdk.internal.PlaytimePromoEvent

/**
 * This model holds a list of [PlaytimePartnerApp]s, the sum of their coins
 * and an optional [PlaytimePromoEvent].
 */
class PlaytimeCampaignResponse {

    @JvmField
    val partnerApps: List<PlaytimePartnerApp>
    /**
     * Stored as passed, not computed from partnerApps.
     */
    val coinsSum: Int
    @JvmField
    val promoEvent: PlaytimePromoEvent?

    constructor(
        partnerApps: List<PlaytimePartnerApp>,
        promoEvent: PlaytimePromoEvent?
    ) : this(partnerApps, 0, promoEvent)

    constructor(
        partnerApps: List<PlaytimePartnerApp>,
        coinsSum: Int,
        promoEvent: PlaytimePromoEvent?
    ) {
        this.partnerApps = partnerApps
        this.coinsSum = coinsSum
        this.promoEvent = promoEvent
    }

    fun hasPromoEvent(): Boolean = promoEvent != null

    companion object {
        /**
         * Shared instance with no apps, no promo event and a coin sum of zero.
         */
        val EMPTY = PlaytimeCampaignResponse(emptyList(), null)
    }
}
