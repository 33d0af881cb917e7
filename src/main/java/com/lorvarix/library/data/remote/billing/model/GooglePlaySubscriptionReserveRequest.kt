/*
 * Reserve request fields; only pointAmount is optional, defaulting to zero.
 */
package com.lorvarix.library.data.remote.billing.model

data class GooglePlaySubscriptionReserveRequest(
    val idCoinProduct: Long,
    val amount: Double,
    val pointAmount: Long = 0L,
    val currency: String,
    val locale: String
)
