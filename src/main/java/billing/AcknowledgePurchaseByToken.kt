/*
 * Acknowledges a purchase known only by its token. With a connected client,
 * PurchaseAcknowledgeListener emits the token or cancels the scope. Otherwise the scope is
 * cancelled with a not-connected BillingError.
 */
package billing

import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient

public suspend fun acknowledgePurchaseByToken(scope: ProducerScope<Any>, billingClient: BillingClient, purchaseToken: String): Unit {
    if (billingClient.isReady) {
        val build = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val listener = PurchaseAcknowledgeListener(
            scope,
            purchaseToken
        )
        billingClient.acknowledgePurchase(build, listener)
    } else {
        val billingError = BillingError(BillingErrorCode.BILLING_SERVICE_NOT_CONNECTED, 0)
        scope.cancel(billingError.message!!, billingError)
    }
    // Suspends until the listener closes or cancels the scope.
    scope.awaitClose()
}
