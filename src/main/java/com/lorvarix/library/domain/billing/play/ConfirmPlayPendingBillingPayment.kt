package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface ConfirmPlayPendingBillingPayment {

	/**
	 * Takes no subscription flag, unlike ConfirmPlayPayment, but emits the same EndPayment state.
	 */
	fun confirmPendingPayment(paymentId: String, receipt: Map<String, String>): Flow<PlayPayment.State.EndPayment>
}
