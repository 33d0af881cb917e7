/*
 * Starts the billing connection with a ConnectionStateListener and keeps the scope open until it
 * is closed.
 */
package billing

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import com.android.billingclient.api.BillingClient

public suspend fun connect(scope: ProducerScope<Any>, billingClient: BillingClient): Unit {
    billingClient.startConnection(ConnectionStateListener(scope))
    scope.awaitClose()
}
