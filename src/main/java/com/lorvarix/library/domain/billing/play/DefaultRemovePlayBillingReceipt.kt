package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultRemovePlayBillingReceipt(
	private val repository: PlayBillingRepository
) : RemovePlayBillingReceipt {

	/**
	 * The token is the only value passed to removeReceipt; the emitted value comes straight from
	 * the repository.
	 */
	override fun removeReceipt(purchaseToken: String): Flow<String> {
		return repository.removeReceipt(purchaseToken).flowOn(Dispatchers.IO)
	}

	companion object
}
