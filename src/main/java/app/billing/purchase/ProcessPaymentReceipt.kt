/*
 * Confirmation stage for purchase chains, switched by mode. Mode 0 stores the Play receipt,
 * confirms the payment and re-emits the receipt once per confirmation result. Any other mode looks
 * up Play product details for an already paid Payment and emits each one paired with it.
 */
package app.billing.purchase

import billing.queryProductDetails
import com.lorvarix.library.data.core.billing.play.Payment
import com.lorvarix.library.data.core.billing.play.PlayBillingReceipt
import com.lorvarix.library.data.core.billing.play.PlayReceipt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class ProcessPaymentReceipt(
    private val mode: Int,
    private val subscription: Boolean,
    private val viewModel: PurchaseViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (mode == 0) {
            val playReceipt = value as PlayReceipt
            val results = with(viewModel) {
                // Storing runs to completion before confirmation starts, and its errors are
                // dropped, so a failed save does not stop the confirmation.
                setPlayBillingReceipt.setReceipts(
                    listOf(
                        PlayBillingReceipt(
                            playReceipt.purchaseToken,
                            playReceipt.paymentId
                        )
                    )
                ).catch { }.collect { }
                confirmPlayPayment.confirmPayment(
                    playReceipt.paymentId,
                    playReceipt.toMap(),
                    subscription
                )
            }
            // Each confirmation value is replaced by the receipt, so the next stage gets the
            // PlayReceipt, not the server response.
            collector.emitAll(results.map { playReceipt })
        } else {
            val paidReceipt = value as Payment
            // A null store product id or a missing client gives an empty flow, so later stages get
            // nothing. "subs" or "inapp" selects the Play product type.
            val flow = paidReceipt.externalStoreProductId?.let { productId ->
                viewModel.uiState.value.connectedBillingClient?.let { client ->
                    callbackFlow<Any> {
                        queryProductDetails(
                            this,
                            client,
                            productId,
                            if (subscription) "subs" else "inapp"
                        )
                    }.map { details -> details to paidReceipt }
                }
            } ?: emptyFlow()
            collector.emitAll(flow)
        }
    }
}
