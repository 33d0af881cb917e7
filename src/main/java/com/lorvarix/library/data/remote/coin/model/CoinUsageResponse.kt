/*
 * Carries one coin usage entry as returned in responses; every field is nullable and defaults to
 * null.
 */
package com.lorvarix.library.data.remote.coin.model

data class CoinUsageResponse(
    val id: Long? = null,
    val coinType: String? = null,
    val type: String? = null,
    val amount: Int? = null,
    val title: String? = null,
    val platform: String? = null,
    val createdAt: Long? = null
)
