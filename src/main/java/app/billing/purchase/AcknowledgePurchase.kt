/*
 * Second-to-last stage of the coin purchase chain: it takes the receipt from the confirmation
 * stage and forwards whatever the billing helper flow produces for the current client.
 * Acknowledging uses the Purchase object, while consuming uses only the receipt's purchase token.
 */
package app.billing.purchase

import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import billing.acknowledgePurchase
import billing.consumePurchase
import com.android.billingclient.api.Purchase
import com.lorvarix.library.data.core.billing.play.PlayReceipt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

class AcknowledgePurchase(
    private val subscription: Boolean,
    private val viewModel: PurchaseViewModel,
    private val purchase: Purchase
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The cast runs in both branches, so a value that is not a PlayReceipt fails even for
        // subscriptions.
        val receipt = value as PlayReceipt
        // Subscriptions are acknowledged, one-time products are consumed.
        val results = if (subscription) {
            // With no connected client, a flow that throws BillingError when collected is used
            // instead, so the failure travels down the stream to its catch stage.
            viewModel.uiState.value.connectedBillingClient?.let { client ->
                callbackFlow<Any> { acknowledgePurchase(this, purchase, client) }
            } ?: flow<Any?> {
                throw BillingError(BillingErrorCode.BILLING_SERVICE_NOT_CONNECTED)
            }
        } else {
            viewModel.uiState.value.connectedBillingClient?.let { client ->
                callbackFlow<Any> { consumePurchase(this, client, receipt.purchaseToken) }
            } ?: flow<Any?> {
                throw BillingError(BillingErrorCode.BILLING_SERVICE_NOT_CONNECTED)
            }
        }
        collector.emitAll(results)
    }
}
