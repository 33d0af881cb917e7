package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetPlayBillingReceipt(
	private val repository: PlayBillingRepository
) : SetPlayBillingReceipt {

	/**
	 * A null list is forwarded to getCachedPurchases as is; nothing is checked or copied here.
	 */
	override fun setReceipts(list: List<PersistedPurchase>?): Flow<List<PersistedPurchase>> =
		repository.getCachedPurchases(list).flowOn(Dispatchers.IO)

	companion object
}
