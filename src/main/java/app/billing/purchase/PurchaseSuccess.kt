/*
 * Billing event naming the coin product whose purchase passed every stage.
 */
package app.billing.purchase

import com.lorvarix.comics.presenter.billing.model.CoinProduct

data class PurchaseSuccess(val product: CoinProduct) : BillingEvent()
