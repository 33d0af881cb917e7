/*
 * Holds one charge record: a title, a platform and a creation time, with an optional list of
 * amounts per coin type.
 */
package com.lorvarix.library.data.core.coin.charge

import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.platform.Platform

data class CoinCharge(
    val title: String,
    val platform: Platform,
    val createdAt: Long,
    val items: List<Item>? = null,
) {
    /**
     * One amount of one coin type; expiredAt defaults to null when omitted.
     */
    data class Item(
        val type: CoinType,
        val amount: Int,
        val expiredAt: Long? = null,
    )
}
