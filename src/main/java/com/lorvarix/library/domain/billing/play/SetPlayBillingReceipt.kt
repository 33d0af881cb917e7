package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.core.billing.play.PlayBillingReceipt
import kotlinx.coroutines.flow.Flow

interface SetPlayBillingReceipt {

	/**
	 * The default implementation forwards the list unchanged.
	 */
	fun setReceipts(list: List<PlayBillingReceipt>): Flow<List<PlayBillingReceipt>>
}
