/*
 * Reserve result with payment id, store product id and state, all nullable.
 */
package com.lorvarix.library.data.remote.billing.model

data class GooglePlaySubscriptionReserveResponse(
    val paymentId: Long? = null,
    val externalStoreProductId: String? = null,
    val state: String? = null,
)
