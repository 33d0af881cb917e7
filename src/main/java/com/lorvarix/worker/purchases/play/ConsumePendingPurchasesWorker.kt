/*
 * Reconciles Play Billing purchases on the device with the backend in a background job. doWork
 * connects a BillingClient and loads the stored receipts. It then queries one-time products and
 * subscriptions. Each purchase with a payment id is confirmed on the server, and then consumed
 * (one-time) or acknowledged (subscription). The token returned from that step removes the
 * matching stored receipt. confirmReceiptPayment handles the one-time confirmation and reports a
 * negative server result to Crashlytics instead of throwing.
 */
package com.lorvarix.worker.purchases.play

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import billing.acknowledgePurchaseByToken
import billing.connect
import billing.consumePurchase
import billing.queryPurchases
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.lorvarix.library.data.core.billing.play.PlayReceipt
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.billing.play.ConfirmPlayPayment
import com.lorvarix.library.domain.billing.play.ConfirmPlayPendingBillingPayment
import com.lorvarix.library.domain.billing.play.GetAllPlayBillingReceipt
import com.lorvarix.library.domain.billing.play.RemovePlayBillingReceipt
import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import app.params.ParamKey
import app.auth4.UserSessionViewModel

@HiltWorker
class ConsumePendingPurchasesWorker(
    val context: Context,
    workerParameter: WorkerParameters,
    val confirmPlayPendingBillingPayment: ConfirmPlayPendingBillingPayment,
    val confirmPlayPayment: ConfirmPlayPayment,
    val getAllPlayBillingReceipt: GetAllPlayBillingReceipt,
    val removePlayBillingReceipt: RemovePlayBillingReceipt,
    val userState: UserSessionViewModel
) : CoroutineWorker(context, workerParameter) {
    override suspend fun doWork(): Result {
        var billingClient: BillingClient? = null
        return try {
            // An HttpError thrown here skips all billing work and ends the job as a failure with
            // no Crashlytics report.
            HttpError.throwHttpErrorForUser(userState.authToken.isClient)
            billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases(
                    PendingPurchasesParams
                        .newBuilder()
                        .enableOneTimeProducts()
                        .build()
                )
                .setListener { _, _ -> }
                .build()
                .also {
                    // Suspends until the connect flow emits once, so every query below runs on a
                    // connected client.
                    callbackFlow<Any> { connect(this, it) }
                        .first()
                }

            // Passed to each purchase query so it can build PlayReceipt values against what is
            // already stored.
            val storedReceipts = getAllPlayBillingReceipt().first()

            // These strings equal BillingClient.ProductType.INAPP and SUBS, so the SUBS
            // comparisons below match the second pass.
            listOf("inapp", "subs").forEach { productType ->
                (callbackFlow<Any> { queryPurchases(this, billingClient, productType, storedReceipts) }
                    .first() as List<PlayReceipt>)
                    .forEach { receipt ->
                        // Subscriptions without a payment id are left untouched.
                        if (productType == com.android.billingclient.api.BillingClient.ProductType.SUBS &&
                            receipt.paymentId.isEmpty()
                        )
                            // Skips to the next receipt, so the subscription is neither
                            // acknowledged nor removed from storage.
                            return@forEach

                        when {
                            // Only reached for one-time products with an empty payment id: no
                            // server confirmation, yet the purchase is still consumed and its
                            // stored receipt removed below.
                            receipt.paymentId.isEmpty() -> Unit
                            productType == com.android.billingclient.api.BillingClient.ProductType.SUBS ->
                                confirmPlayPayment.confirmPayment(
                                    paymentId = receipt.paymentId,
                                    receipt = receipt.toMap(),
                                    subscription = true
                                )
                                    .first()
                            else -> {
                                // A negative server result is only logged inside, so consumption
                                // below still happens.
                                confirmReceiptPayment(
                                    receipt = receipt
                                )
                            }
                        }

                        val purchaseToken = receipt.purchaseToken

                        if (productType == com.android.billingclient.api.BillingClient.ProductType.SUBS) {
                            // The single value each flow emits is cast to String and used as the
                            // key for removing the stored receipt.
                            callbackFlow<Any> { acknowledgePurchaseByToken(this, billingClient, purchaseToken) }.first()
                        } else {
                            callbackFlow<Any> { consumePurchase(this, billingClient, purchaseToken) }.first()
                        }.let { token ->
                            removePlayBillingReceipt.removeReceipt(token as String).first()
                        }
                    }
            }

            Result.success()
        } catch (e: Throwable) {
            // Every branch ends in failure without retry, and only the reporting differs.
            if (e is HttpError) {
                // no ops
            } else if (e is BillingError) {
                // A DATA_IS_EMPTY billing error is not reported.
                if (e.detail != BillingErrorCode.DATA_IS_EMPTY) {
                    // runCatching keeps a Crashlytics failure from escaping the catch block.
                    runCatching {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } else {
                runCatching {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            Result.failure()
        } finally {
            // Runs on success and on failure. The client is still null if the failure came before
            // it was built.
            billingClient?.endConnection()
        }
    }

    /**
     * Confirms a one-time purchase on the server and, on a negative result, sets the payment id
     * and JSON receipt as Crashlytics keys before recording a BillingError carrying that result.
     */
    suspend fun confirmReceiptPayment(receipt: PlayReceipt) {
        val id = receipt.paymentId
        val result = confirmPlayPendingBillingPayment.confirmPendingPayment(
            paymentId = id,
            receipt = receipt.toMap()
        )
            .first()
        // For example, a result of -3 records BillingError(BILLING_EXTERNAL_ERROR, -3). Zero or
        // any positive value does nothing.
        if (result < 0) {
            runCatching {
                FirebaseCrashlytics.getInstance().setCustomKey(ParamKey.PaymentId.value, id)
            }
            val receiptJson = Gson().toJson(receipt)
            runCatching {
                FirebaseCrashlytics.getInstance().setCustomKey(ParamKey.Receipt.value, receiptJson)
            }
            val error = BillingError(
                BillingErrorCode.BILLING_EXTERNAL_ERROR,
                result
            )
            runCatching {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        }
    }
}
