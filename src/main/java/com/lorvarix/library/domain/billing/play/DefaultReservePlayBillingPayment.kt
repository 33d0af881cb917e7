/*
 * Chooses between the repository's subscription and one-time reservation flows by the subscription
 * flag, and shifts their upstream work to IO.
 */
package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.billing.play.Payment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultReservePlayBillingPayment(
	private val repository: PlayBillingRepository
) : ReservePlayBillingPayment {

	override fun reservePayment(locale: String, price: Double, quantity: Int, time: Long, currency: String, subscription: Boolean): Flow<Payment> {
		// Arguments are passed by position, and locale and currency are both String, so swapping
		// those two would still compile.
		val flow: Flow<Payment> = when (subscription) {
			true -> repository.reserveSubscription(locale, price, quantity, time, currency)
			false -> repository.reserve(locale, price, quantity, time, currency)
		}

		return flow.flowOn(Dispatchers.IO)
	}

	companion object
}
