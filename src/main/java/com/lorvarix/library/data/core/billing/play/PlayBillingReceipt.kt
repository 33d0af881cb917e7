/*
 * Pairs a purchase token with a payment id, both non-null.
 */
package com.lorvarix.library.data.core.billing.play

data class PlayBillingReceipt(val purchaseToken: String,
                              val paymentId: String)
