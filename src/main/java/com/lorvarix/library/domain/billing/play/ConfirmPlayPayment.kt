package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.core.billing.play.Payment
import kotlinx.coroutines.flow.Flow

interface ConfirmPlayPayment {

	/**
	 * Emits the confirmed payment; subscription chooses which confirmation path receives
	 * paymentId and receipt.
	 */
	fun confirmPayment(paymentId: String, receipt: Map<String, String>, subscription: Boolean): Flow<Payment>
}
