package com.lorvarix.library.data.billing.play

import com.lorvarix.library.data.core.billing.play.Payment
import com.lorvarix.library.data.core.billing.play.PlayBillingReceipt
import kotlinx.coroutines.flow.Flow

interface PlayBillingRepository {

    fun reserve(locale: String, price: Double, pointPrice: Int, productId: Long, currency: String): Flow<Payment>

    fun confirm(paymentId: String, receipt: Map<String, String>): Flow<Payment>

    fun confirmPendingPayment(paymentId: String, receipt: Map<String, String>): Flow<Int>

    fun reserveSubscription(locale: String, price: Double, pointPrice: Int, productId: Long, currency: String): Flow<Payment>

    fun subscribe(paymentId: String, receipt: Map<String, String>): Flow<Payment>

    fun removeReceipt(purchaseToken: String): Flow<String>

    fun setReceipt(receipts: List<PlayBillingReceipt>): Flow<List<PlayBillingReceipt>>

    fun getAllReceipts(): Flow<List<PlayBillingReceipt>>
}
