package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.billing.play.PlayBillingRepository
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.billing.play.PlayBillingReceipt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetPlayBillingReceipt(
	private val repository: PlayBillingRepository
) : SetPlayBillingReceipt {

	/**
	 * The list is forwarded to setReceipt as is; nothing is checked or copied here.
	 */
	override fun setReceipts(list: List<PlayBillingReceipt>): Flow<List<PlayBillingReceipt>> =
		repository.setReceipt(list).flowOn(Dispatchers.IO)

	companion object
}
