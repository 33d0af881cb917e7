/*
 * Contract for removing a receipt by purchase token, emitting a String.
 */
package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface RemovePlayBillingReceipt {

	fun removeReceipt(purchaseToken: String): Flow<String>
}
