/*
 * Stores Play billing receipts through a DAO, exposing each operation as a cold Flow that runs its
 * database call on the IO dispatcher and emits once. Receipts are converted to and from
 * PlayBillingReceiptEntity using only purchaseToken and paymentId. Nothing touches the database
 * until a flow is collected.
 */
package com.lorvarix.library.data.cache.billing.play

import com.lorvarix.library.data.cache.billing.play.model.PlayBillingReceiptEntity
import com.lorvarix.library.data.core.billing.play.PlayBillingReceipt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultPlayBillingCacheDataSource (private val dao: PlayReceiptCacheDataAccessObject) : PlayBillingCacheDataSource {
    companion object {}

    override fun removeReceipt(purchaseToken: String): Flow<String> {
        return flow {
            dao.deleteReceipt(purchaseToken)
            // Unit only signals that deleteReceipt returned; the map below swaps it for the token,
            // so collectors get the token only after deletion.
            emit(Unit)
        }.map{
            purchaseToken
        }.flowOn(
            Dispatchers.IO
        )
    }

    override fun setReceipt(receipts: List<PlayBillingReceipt>): Flow<List<PlayBillingReceipt>> {
        return flow {
            dao.insertReceipts(
                ArrayList(receipts.map{
                    PlayBillingReceiptEntity(
                        it.purchaseToken,
                        it.paymentId
                    )
                })
            )
            emit(Unit)
        }.map{
            // Emits the caller's input list after insertReceipts returns, not a fresh read from
            // the database.
            receipts
        }.flowOn(
            Dispatchers.IO
        )
    }

    override fun getAllReceipts(): Flow<List<PlayBillingReceipt>> {
        return flow {
            emit(dao.getAllReceipts())
        }.map {
            it.map {
                PlayBillingReceipt(
                    it.purchaseToken,
                    it.paymentId
                )
            }
        }.flowOn(
            Dispatchers.IO
        )
    }
}
