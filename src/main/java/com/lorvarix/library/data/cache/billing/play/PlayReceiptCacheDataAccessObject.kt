/*
 * Declares the suspend operations for cached Play receipts: a bulk insert, a read of every row,
 * and a delete by purchaseToken.
 */
package com.lorvarix.library.data.cache.billing.play

import androidx.room.Dao
import com.lorvarix.library.data.cache.billing.play.model.PlayBillingReceiptEntity

@Dao
interface PlayReceiptCacheDataAccessObject {

    suspend fun insertReceipts(receipts: ArrayList<PlayBillingReceiptEntity>)

    suspend fun getAllReceipts(): List<PlayBillingReceiptEntity>

    suspend fun deleteReceipt(purchaseToken: String)

}
