/*
 * Reservation result for a Google Play purchase; every field is nullable and defaults to null.
 */
package com.lorvarix.library.data.remote.billing.model

data class GooglePlayReserveResponse(
        val id: Long? = null,
        val externalStoreProductId: String? = null,
        val state: String? = null,
        val approvalId: String? = null
)
