package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface ConfirmPlayPayment {

	/**
	 * Emits the payment's end state; subscription chooses which confirmation path receives
	 * paymentId and receipt.
	 */
	fun confirmPayment(paymentId: String, receipt: Map<String, String>, subscription: Boolean): Flow<PlayPayment.State.EndPayment>
}
