/*
 * Reports consume results, and the first step of an installation-ID-then-FCM-token lookup, through
 * one producer scope. A successful consume emits the purchase token and closes the scope, and an
 * error cancels it with a BillingError. For the lookup, onComplete chains the FCM token request to
 * a PurchaseAcknowledgeListener that emits both values, and task failures close the scope with the
 * exception.
 */
package billing

import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

internal class ConsumeListener(
    private val token: ProducerScope<Any>,
    private val responseType: Int,
) : ConsumeResponseListener,
    OnCompleteListener<String>,
    OnFailureListener {

    // Receives the installation ID, then requests the FCM token.
    override fun onComplete(task: Task<String>) {
        val successfulTask = if (task.isSuccessful) task else null
        val installationId = successfulTask?.result
        if (installationId != null) {
            // Both the completion listener and this failure listener can close the same scope; a
            // second close on an already closed channel has no effect.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(PurchaseAcknowledgeListener(token, installationId))
                .addOnFailureListener(ConsumeListener(token, 3))
            return
        }
        val exception = Exception("Failed to get installation ID")
        token.close(exception)
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        // A response code of 0 is Play Billing's OK code.
        if (billingResult.responseCode == 0) {
            token.trySendBlocking(purchaseToken)
                .onFailure { token.cancel("Could not consume purchase.", it) }
            token.close()
        } else {
            val billingError = BillingError(
                BillingErrorCode.BILLING_EXTERNAL_ERROR,
                billingResult.responseCode
            )
            token.cancel(billingError.message!!, billingError)
        }
    }

    override fun onFailure(exception: Exception) {
        token.close(exception)
    }
}
