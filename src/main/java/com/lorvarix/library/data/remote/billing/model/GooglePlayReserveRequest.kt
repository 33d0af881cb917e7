/*
 * Request to reserve a Google Play purchase of a coin product; pointAmount defaults to zero.
 */
package com.lorvarix.library.data.remote.billing.model

data class GooglePlayReserveRequest(
        val idCoinProduct: Long,
        val amount: Double,
        val pointAmount: Long = 0,
        val currency: String,
        val locale: String
)
