/*
 * Contract for reserving a Payment from locale, price, quantity, time, currency and a subscription
 * flag.
 */
package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.core.billing.play.Payment
import kotlinx.coroutines.flow.Flow

interface ReservePlayBillingPayment {

	fun reservePayment(locale: String, price: Double, quantity: Int, time: Long, currency: String, subscription: Boolean): Flow<Payment>
}
