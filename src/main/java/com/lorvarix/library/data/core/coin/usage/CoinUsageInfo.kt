/*
 * Immutable five-field record whose equality, hashing, copy and toString come from its data class
 * form.
 */
package com.lorvarix.library.data.core.coin.usage

data class CoinUsageInfo(
        val title: String,
        val platform: String,
        val coinType: String,
        val amount: Int,
        val createdAt: Long
)
