/*
 * Queries owned purchases of one product type and passes the result, with the given product list,
 * to a CallbackAdapter bound to the scope. A disconnected client cancels the scope with a
 * BillingError.
 */
package billing

import app.callbacks.CallbackAdapter
import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams

public suspend fun queryPurchases(
    scope: ProducerScope<Any>,
    billingClient: BillingClient,
    productType: String,
    products: List<*>,
): Unit {
    if (billingClient.isReady) {
        val build = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        // The product list is not part of the query; only the adapter receives it.
        val callbackAdapter = CallbackAdapter(
            products,
            17,
            scope,
            productType
        )
        billingClient.queryPurchasesAsync(build, callbackAdapter)
    } else {
        val billingError = BillingError(BillingErrorCode.BILLING_SERVICE_NOT_CONNECTED, 0)
        scope.cancel(billingError.message!!, billingError)
    }
    scope.awaitClose()
}
