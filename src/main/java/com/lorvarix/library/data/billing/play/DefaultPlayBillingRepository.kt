package com.lorvarix.library.data.billing.play

import com.lorvarix.library.data.cache.billing.play.PlayBillingCacheDataSource
import com.lorvarix.library.data.core.billing.play.Payment
import com.lorvarix.library.data.core.billing.play.PlayBillingReceipt
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Payments are reserved and confirmed by the server, which checks the Play receipt it is given;
 * receipts not yet confirmed are kept in the cache until they are. Nothing here decides on its
 * own that a purchase went through.
 */
class DefaultPlayBillingRepository(
    private val remote: PlayBillingRemoteDataSource,
    private val cache: PlayBillingCacheDataSource
) : PlayBillingRepository {

    override fun reserve(locale: String, price: Double, pointPrice: Int, productId: Long, currency: String): Flow<Payment> =
        remote.reserve(locale, price, pointPrice, productId, currency).flowOn(Dispatchers.IO)

    override fun confirm(paymentId: String, receipt: Map<String, String>): Flow<Payment> =
        remote.confirm(paymentId, receipt).flowOn(Dispatchers.IO)

    override fun confirmPendingPayment(paymentId: String, receipt: Map<String, String>): Flow<Int> =
        remote.confirmPendingPayment(paymentId, receipt).flowOn(Dispatchers.IO)

    override fun reserveSubscription(locale: String, price: Double, pointPrice: Int, productId: Long, currency: String): Flow<Payment> =
        remote.reserveSubscription(locale, price, pointPrice, productId, currency).flowOn(Dispatchers.IO)

    override fun subscribe(paymentId: String, receipt: Map<String, String>): Flow<Payment> =
        remote.subscribe(paymentId, receipt).flowOn(Dispatchers.IO)

    override fun removeReceipt(purchaseToken: String): Flow<String> =
        cache.removeReceipt(purchaseToken).flowOn(Dispatchers.IO)

    override fun setReceipt(receipts: List<PlayBillingReceipt>): Flow<List<PlayBillingReceipt>> =
        cache.setReceipt(receipts).flowOn(Dispatchers.IO)

    override fun getAllReceipts(): Flow<List<PlayBillingReceipt>> =
        cache.getAllReceipts().flowOn(Dispatchers.IO)

    companion object
}
