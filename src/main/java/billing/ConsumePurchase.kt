/*
 * Consumes a purchase by token. ConsumeListener emits the token on success or cancels the scope
 * with the response code on error, and a disconnected client cancels the scope at once with a
 * BillingError.
 */
package billing

import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams

public suspend fun consumePurchase(scope: ProducerScope<Any>, billingClient: BillingClient, purchaseToken: String): Unit {
    if (billingClient.isReady) {
        val build = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val listener = ConsumeListener(
            scope,
            0
        )
        billingClient.consumeAsync(build, listener)
    } else {
        val billingError = BillingError(BillingErrorCode.BILLING_SERVICE_NOT_CONNECTED, 0)
        scope.cancel(billingError.message!!, billingError)
    }
    // Suspends until the listener finishes the scope.
    scope.awaitClose()
}
