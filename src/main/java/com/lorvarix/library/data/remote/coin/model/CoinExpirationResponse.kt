/*
 * Holds one expiring voucher, with its amount and orgAmount values and an optional usage
 * restriction. Every field is nullable and defaults to null, so any of them may be absent.
 */
package com.lorvarix.library.data.remote.coin.model

data class CoinExpirationResponse(
        val voucherId: Long? = null,
        val coinType: String? = null,
        val amount: Int? = null,
        val orgAmount: Int? = null,
        val expiredAt: Long? = null,
        val usageRestriction: UsageRestrictionResponse? = null
) {
    data class UsageRestrictionResponse(
            val id: Long? = null,
            val targetContentType: String? = null,
            val expiredType: String? = null,
            val alias: String? = null
    )
}
