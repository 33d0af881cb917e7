package billing

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.reflect.meta.PagingLoadStateListener

import com.android.billingclient.api.BillingClient

public suspend fun connect(scope: ProducerScope<Any>, billingClient: BillingClient): Unit {
    // The listener is responsible for closing the scope; awaitClose suspends until then.
    billingClient.startConnection(PagingLoadStateListener(13, scope, billingClient))
    scope.awaitClose()
}
