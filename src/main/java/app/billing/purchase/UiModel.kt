/*
 * UI state holding the request stage and the client, which is null when not connected.
 */
package app.billing.purchase

import com.android.billingclient.api.BillingClient

data class UiModel(
    val state: BillingRequestState?,
    val connectedBillingClient: BillingClient?,
)
