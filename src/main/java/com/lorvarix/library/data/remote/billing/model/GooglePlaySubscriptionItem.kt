/*
 * Plain value type for one subscription entry: amounts, price, status, billing times and permitted
 * actions.
 */
package com.lorvarix.library.data.remote.billing.model

/**
 * Every property is nullable with a null default, so any subset of fields can build an instance.
 */
data class GooglePlaySubscriptionItem(
    val membershipId: Long? = null,
    val coinProductId: Long? = null,
    val title: String? = null,
    val coin: Int? = null,
    val bonusCoin: Int? = null,
    val point: Int? = null,
    val price: Float? = null,
    val currency: String? = null,
    val statusLabel: String? = null,
    val firstPaidAt: Long? = null,
    val periodEndAt: Long? = null,
    val nextPaymentAt: Long? = null,
    val cancelable: Boolean? = null,
    val restartable: Boolean? = null,
    val rechargeable: Boolean? = null,
    val storeName: String? = null,
    val deletedProduct: Boolean? = null
)
