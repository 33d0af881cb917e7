package billing

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * The connection callbacks of [connect]: a finished setup emits whether the service is connected
 * (0 is BillingResponseCode.OK). A failed setup or a lost service emits false and closes the
 * scope, which ends the connection flow.
 */
internal class ConnectionStateListener(
    private val scope: ProducerScope<Any>,
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val connected = billingResult.responseCode == 0
        scope.trySendBlocking(connected)
        if (!connected) {
            scope.close()
        }
    }

    override fun onBillingServiceDisconnected() {
        scope.trySendBlocking(false)
        scope.close()
    }
}
