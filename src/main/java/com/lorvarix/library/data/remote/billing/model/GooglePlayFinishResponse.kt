/*
 * Result of finishing a Google Play purchase; every field is nullable and defaults to null.
 */
package com.lorvarix.library.data.remote.billing.model

data class GooglePlayFinishResponse(
        val state: String? = null,
        val confirmedAt: Long? = null,
        val externalStoreProductId: String? = null,
        val pending: Boolean? = null
)
