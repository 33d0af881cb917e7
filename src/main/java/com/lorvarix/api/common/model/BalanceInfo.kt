/*
 * Holds one balance entry: its kind, its amount and an optional expiry time.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.BalanceType

data class BalanceInfo(
        val coinType: BalanceType,
        val amount: Int,
        val expiredAt: Long? = null
)
