/*
 * Holds one coin usage entry as an immutable value: its title, platform, coin type, amount and
 * creation time.
 */
package com.lorvarix.library.data.core.coin.usage

import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.platform.Platform

data class CoinUsage(
    val id: Long,
    val title: String,
    val platform: Platform,
    val coinType: CoinType,
    val amount: Int,
    val createdAt: Long
)
