/*
 * Acknowledges a Play Billing purchase and reports the result through the producer scope. A
 * purchase that is already acknowledged emits its token and closes at once. A ready client sends
 * an acknowledge request, which PurchaseAcknowledgeListener turns into the token or a
 * cancellation. A disconnected client cancels the scope with a BillingError.
 */
package billing

import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

public suspend fun acknowledgePurchase(scope: ProducerScope<Any>, purchase: Purchase, billingClient: BillingClient): Unit {
    // Purchases that are already acknowledged skip the request and emit their token directly.
    if (purchase.isAcknowledged) {
        scope.trySendBlocking(purchase.purchaseToken)
            .onFailure { scope.cancel("Could not acknowledge purchase.", it) }
        // Closing after the send ends the flow normally, so the awaitClose below returns.
        scope.close()
    } else if (billingClient.isReady) {
        val build = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.acknowledgePurchase(build, PurchaseAcknowledgeListener(scope, purchase.purchaseToken))
    } else {
        val billingError = BillingError(BillingErrorCode.BILLING_SERVICE_NOT_CONNECTED, 0)
        scope.cancel(billingError.message!!, billingError)
    }
    // Keeps the flow open until the listener closes it.
    scope.awaitClose()
}
