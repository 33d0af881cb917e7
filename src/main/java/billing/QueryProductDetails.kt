/*
 * Looks up details for one product of a given type through Play Billing and hands the result to a
 * CallbackAdapter bound to the producer scope. The request is logged before it is built. With no
 * connection, the scope is closed with a BillingError instead.
 */
package billing

import app.callbacks.CallbackAdapter
import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.logging.Sentinel

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

public suspend fun queryProductDetails(
    scope: ProducerScope<Any>,
    billingClient: BillingClient,
    productId: String,
    productType: String,
): Unit {
    if (billingClient.isReady) {
        val str = "[PlayBilling] queryProductDetails: productId=" + productId + ", productType=" + productType
        Sentinel.log(str)
        val build = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            ))
            .build()
        val callbackAdapter = CallbackAdapter(
            productType,
            16,
            productId,
            scope
        )
        billingClient.queryProductDetailsAsync(build, callbackAdapter)
    } else {
        val billingError = BillingError(BillingErrorCode.BILLING_SERVICE_NOT_CONNECTED, 0)
        // Closing with the error, unlike the cancel used in the sibling functions, makes the
        // collector's flow fail with this BillingError itself.
        scope.close(billingError)
    }
    // Suspends until the adapter ends the scope.
    scope.awaitClose()
}
