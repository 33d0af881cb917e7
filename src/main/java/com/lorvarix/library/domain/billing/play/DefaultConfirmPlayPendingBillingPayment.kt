/*
 * Forwards a pending payment's id and receipt to the repository and runs that flow on the IO
 * dispatcher.
 */
package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultConfirmPlayPendingBillingPayment(
	private val repository: PlayBillingRepository
) : ConfirmPlayPendingBillingPayment {

	override fun confirmPendingPayment(paymentId: String, receipt: Map<String, String>): Flow<Int> {
		// Arguments are forwarded unchecked, so an empty receipt map reaches the repository
		// unchanged.
		return repository.confirmPendingPayment(
			paymentId = paymentId,
			receipt = receipt
		).flowOn(Dispatchers.IO)
	}

	companion object
}
