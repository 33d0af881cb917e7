/*
 * Data carrier for a payment request, pairing the product and payment method with amounts,
 * currency, store and locale.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.PaymentRequestType

data class PaymentRequest(
    val idCoinProduct: String,
    val paymentType: PaymentRequestType,
    val amount: Double,
    val pointAmount: Int,
    val currency: String,
    val store: String,
    val locale: String
)
