/*
 * Receipt cache contract: every operation returns a Flow, with removal emitting the purchase token
 * and writes and reads emitting receipt lists.
 */
package com.lorvarix.library.data.cache.billing.play

import com.lorvarix.library.data.core.billing.play.PlayBillingReceipt
import kotlinx.coroutines.flow.Flow

interface PlayBillingCacheDataSource {
    fun removeReceipt(purchaseToken: String): Flow<String>
    fun setReceipt(receipts: List<PlayBillingReceipt>): Flow<List<PlayBillingReceipt>>
    fun getAllReceipts(): Flow<List<PlayBillingReceipt>>
}
