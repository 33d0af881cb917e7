package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface ConfirmPlayPendingBillingPayment {

	/**
	 * Takes no subscription flag, unlike ConfirmPlayPayment, and emits the repository's result code.
	 */
	fun confirmPendingPayment(paymentId: String, receipt: Map<String, String>): Flow<Int>
}
