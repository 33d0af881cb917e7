/*
 * Turns two asynchronous results into emissions on one producer scope. An acknowledge response
 * with code 0 sends the stored string and closes the scope, and any other code cancels it with a
 * BillingError that holds that code. As a task listener, it expects the FCM token and emits it
 * paired with the stored string, which ConsumeListener sets to the installation ID.
 */
package billing

import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class PurchaseAcknowledgeListener(
    private val token: ProducerScope<Any>,
    private val string: String,
) : AcknowledgePurchaseResponseListener,
    OnCompleteListener<String> {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            // trySendBlocking blocks the callback thread until the value is buffered; if the
            // channel is already closed, the scope is cancelled instead.
            token.trySendBlocking(string)
                .onFailure { token.cancel("Could not acknowledge purchase.", it) }
            token.close()
        } else {
            val billingError = BillingError(
                BillingErrorCode.BILLING_EXTERNAL_ERROR,
                billingResult.responseCode
            )
            token.cancel(billingError.message!!, billingError)
        }
    }

    // Sends the installation ID together with the FCM token.
    public override fun onComplete(task: Task<String>) {
        val successfulTask = if (task.isSuccessful) task else null
        val token2 = successfulTask?.result
        if (token2 != null) {
            // Emits Pair(string, FCM token) in that order, then ends the flow normally.
            token.trySend(Pair(string, token2))
            token.close()
            return
        }
        val exception = Exception("Failed to get FCM token")
        token.close(exception)
    }
}
