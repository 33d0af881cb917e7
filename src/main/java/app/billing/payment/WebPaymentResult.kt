/*
 * Action carrying a web payment's result code, method name and product, as passed to
 * onWebPaymentResult.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.CoinProduct

data class WebPaymentResult(
    val resultCode: Int,
    val paymentMethod: String?,
    val product: CoinProduct?
) : BillingAction()
