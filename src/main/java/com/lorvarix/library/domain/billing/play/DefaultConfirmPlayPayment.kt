package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultConfirmPlayPayment(
	private val repository: PlayBillingRepository
) : ConfirmPlayPayment {

	override fun confirmPayment(paymentId: String, receipt: Map<String, String>, subscription: Boolean): Flow<PlayPayment.State.EndPayment> {
		// True sends paymentId and receipt to repository.subscribe, false sends them to
		// repository.confirm; both get the same arguments.
		val flow: Flow<PlayPayment.State.EndPayment> = when (subscription) {
			true -> repository.subscribe(paymentId = paymentId, data = receipt)
			false -> repository.confirm(paymentId = paymentId, data = receipt)
		}

		// flowOn moves upstream collection to the IO dispatcher, while the collector keeps its own
		// context.
		return flow.flowOn(Dispatchers.IO)
	}

	companion object
}
