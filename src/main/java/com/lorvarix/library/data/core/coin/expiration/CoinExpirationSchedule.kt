/*
 * Records one scheduled coin expiry, keeping its current and original amounts, its timestamps and
 * a usage restriction that may be null next to its id.
 */
package com.lorvarix.library.data.core.coin.expiration

import com.lorvarix.library.data.core.coin.restriction.CoinUsageRestriction

public data class CoinExpirationSchedule(
    val id: String,
    val coinType: String,
    val amount: Int,
    val orgAmount: Int,
    val expiredAt: Long,
    val locale: String,
    val createdAt: Long,
    val updatedAt: Long,
    val usageRestrictionId: String,
    val usageRestriction: CoinUsageRestriction?,
)
