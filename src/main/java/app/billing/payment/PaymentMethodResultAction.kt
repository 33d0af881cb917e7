/*
 * Action carrying the payment method and coin product from a selection, either possibly null.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod

data class PaymentMethodResultAction(
    val paymentMethod: PaymentMethod?,
    val product: CoinProduct?,
) : BillingAction()
