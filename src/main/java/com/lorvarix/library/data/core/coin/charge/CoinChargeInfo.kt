/*
 * Describes one coin charge event and its coin amounts per type; the charges list and each expiry
 * may be null.
 */
package com.lorvarix.library.data.core.coin.charge

public data class CoinChargeInfo(
    val title: String,
    val platform: String,
    val createdAt: Long,
    val charges: List<CoinCharge>?,
) {
    public data class CoinCharge(
        val coinType: String,
        val amount: Int,
        val expiredAt: Long?,
    )
}
