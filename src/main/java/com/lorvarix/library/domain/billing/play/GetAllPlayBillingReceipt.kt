package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface GetAllPlayBillingReceipt {
	/**
	 * The operator form lets an instance be called like a function, with no arguments.
	 */
	operator fun invoke(): Flow<List<PersistedPurchase>>
}
