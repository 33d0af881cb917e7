/*
 * Holds a coin zone response: total coins, an optional display ad, an item count and the zone's
 * items.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

data class CoinZone(
        @SerializedName("totalCoin")
        val coins: Int?,
        val displayAd: CoinZoneDisplayAd?,
        val itemCount: Int?,
        @SerializedName("items")
        val _items: List<CoinZoneItem>? = null) {
    /**
     * Never null, because a missing items array reads as an empty list.
     */
    val items: List<CoinZoneItem>
        get() = _items ?: emptyList()
}
