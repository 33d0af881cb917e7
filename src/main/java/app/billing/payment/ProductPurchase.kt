/*
 * Action pairing a payment method with a coin product; unlike PaymentMethodResultAction, neither
 * may be null.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod

data class ProductPurchase(
    val paymentMethod: PaymentMethod,
    val product: CoinProduct
) : BillingAction()
