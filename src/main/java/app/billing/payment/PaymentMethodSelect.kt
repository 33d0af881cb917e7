/*
 * Action wrapping the data needed to show a payment method selection.
 */
package app.billing.payment

data class PaymentMethodSelect(
    val paymentMethodSelectionUiModel: PaymentMethodSelectionUiModel,
) : BillingAction()
