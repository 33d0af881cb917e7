/*
 * Describes a coin balance of one type that expires at a given time, with an amount and a charge
 * amount and an optional usage restriction. The nested enums decode string codes the same way
 * CoinType does and fall back to Undefined on null or unknown input.
 */
package com.lorvarix.library.data.core.coin.expiration

import com.lorvarix.library.data.core.coin.CoinType

data class CoinExpiration(
    val id: Long,
    val coinType: CoinType,
    val amount: Int,
    val chargeAmount: Int,
    val expiredAt: Long,
    val usageRestriction: UsageRestriction?,
) {
    /**
     * The restriction pairs an expiry rule with a target scope; targetAlias may be null.
     */
    data class UsageRestriction(
        val id: Long,
        val expiredType: ExpiredType,
        val targetType: TargetType,
        val targetAlias: String?,
    ) {
        enum class ExpiredType(val value: String) {
            NoExpiry("noExpiry"),
            UsableDate("usableDate"),
            ExpiredAt("expiredAt"),
            MonthlyMembership("monthlyMembership"),
            Undefined("");

            companion object {

                /**
                 * Compares codes exactly, so "NoExpiry" or null maps to Undefined, not NoExpiry.
                 */
                fun find(value: String?): ExpiredType =
                    entries.firstOrNull { it.value == value } ?: Undefined
            }
        }

        enum class TargetType(val value: String) {
            All("ALL"),
            Specific("SPECIFIC"),
            Undefined("");

            companion object {

                /**
                 * Lower-case "all" does not match "ALL" and so yields Undefined.
                 */
                fun find(value: String?): TargetType =
                    entries.firstOrNull { it.value == value } ?: Undefined
            }
        }
    }
}
