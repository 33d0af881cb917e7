package billing

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/**
 * Connects the client when collected and emits whether the billing service is connected; the flow
 * ends when the connection closes.
 */
fun BillingClient.connectionFlow(): Flow<Boolean> =
    callbackFlow<Any> { connect(this, this@connectionFlow) }.map { it as Boolean }
