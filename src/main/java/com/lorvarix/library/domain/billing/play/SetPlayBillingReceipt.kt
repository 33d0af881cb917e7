package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface SetPlayBillingReceipt {

	/**
	 * The list is nullable; the default implementation forwards null unchanged.
	 */
	fun setReceipts(list: List<PersistedPurchase>?): Flow<List<PersistedPurchase>>
}
