/*
 * Holds one charge record: header fields plus per-coin-type Item amounts, each with its own
 * expiry. Every field defaults to null.
 */
package com.lorvarix.library.data.remote.coin.model

data class CoinChargeResponse(
        val title: String? = null,
        val platform: String? = null,
        val createdAt: Long? = null,
        val charges: List<Item>? = null
) {
    data class Item(
            val coinType: String? = null,
            val amount: Int? = null,
            val expiredAt: Long? = null
    )
}
