package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName as b_2

data class CoinZone(
        @b_2("totalCoin")
        val coins: Int?,
        val displayAd: CoinZoneDisplayAd?,
        val itemCount: Int?,
        @b_2("items")
        val _items: List<CoinZoneItem>? = null) {
    /**
     * A missing or null items list reads as empty.
     */
    val items: List<CoinZoneItem>
        get() = _items ?: emptyList()
}
