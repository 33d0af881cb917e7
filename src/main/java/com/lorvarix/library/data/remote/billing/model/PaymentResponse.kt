/*
 * Holds a payment result whose fields are all nullable and default to null, so any subset of them
 * can be set.
 */
package com.lorvarix.library.data.remote.billing.model

/**
 * Calling the constructor with no arguments gives an instance with all six fields null.
 */
data class PaymentResponse(val id: Long? = null,
                           val externalStoreProductId: String? = null,
                           val state: String? = null,
                           val approvalId: String? = null,
                           val userId: Long? = null,
                           val purchaseRecord: String? = null)
