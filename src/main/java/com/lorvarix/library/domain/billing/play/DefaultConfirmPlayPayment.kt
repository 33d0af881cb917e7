/*
 * Picks one of two repository confirmation flows by the subscription flag and moves that flow's
 * upstream work onto the IO dispatcher.
 */
package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.billing.play.Payment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultConfirmPlayPayment(
	private val repository: PlayBillingRepository
) : ConfirmPlayPayment {

	override fun confirmPayment(paymentId: String, receipt: Map<String, String>, subscription: Boolean): Flow<Payment> {
		// true calls subscribe and false calls confirm; both receive the same paymentId and
		// receipt.
		val flow: Flow<Payment> = when (subscription) {
			true -> repository.subscribe(paymentId = paymentId, receipt = receipt)
			false -> repository.confirm(paymentId = paymentId, receipt = receipt)
		}

		return flow.flowOn(Dispatchers.IO)
	}

	companion object
}
