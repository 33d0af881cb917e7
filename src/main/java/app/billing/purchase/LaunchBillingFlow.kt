/*
 * Billing event carrying the parameters for opening the Play purchase screen.
 */
package app.billing.purchase

import com.android.billingclient.api.BillingFlowParams

data class LaunchBillingFlow(val billingFlowParams: BillingFlowParams) :
    BillingEvent()
