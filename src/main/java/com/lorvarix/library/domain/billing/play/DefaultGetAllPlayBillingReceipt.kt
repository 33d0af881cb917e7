package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.billing.play.PlayBillingReceipt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetAllPlayBillingReceipt(
	private val repository: PlayBillingRepository
) : GetAllPlayBillingReceipt {

	/**
	 * Emits the repository's stored receipts; the upstream is collected on IO, not on the
	 * collector's thread.
	 */
	override fun invoke(): Flow<List<PlayBillingReceipt>> =
		repository.getAllReceipts().flowOn(Dispatchers.IO)

	companion object
}
