/*
 * Pairs a payment method with whether the list shows it selected.
 */
package app.billing.state

import com.lorvarix.comics.presenter.billing.model.PaymentMethod

data class PaymentMethodItem(
    val paymentMethod: PaymentMethod,
    val isSelected: Boolean
)
