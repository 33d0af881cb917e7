/*
 * Contract for reading every stored Play billing receipt as a flow of lists.
 */
package com.lorvarix.library.domain.billing.play

import com.lorvarix.library.data.core.billing.play.PlayBillingReceipt
import kotlinx.coroutines.flow.Flow

interface GetAllPlayBillingReceipt {
	operator fun invoke(): Flow<List<PlayBillingReceipt>>
}
