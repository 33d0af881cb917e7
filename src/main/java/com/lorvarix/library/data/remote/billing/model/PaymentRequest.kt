/*
 * Holds the fields of one payment request, from the product id and payment method to the amounts,
 * currency, store and locale.
 */
package com.lorvarix.library.data.remote.billing.model

/**
 * As a data class it gets equality, copy and toString from all seven constructor properties.
 */
data class PaymentRequest(val idCoinProduct: String,
                          val paymentType: PaymentRequestType,
                          val amount: Double,
                          val pointAmount: Int,
                          val currency: String,
                          val store: String,
                          val locale: String)
