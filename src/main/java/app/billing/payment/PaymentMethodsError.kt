/*
 * Action that carries a throwable as a payment methods error.
 */
package app.billing.payment

data class PaymentMethodsError(
    val cause: Throwable
): BillingAction()
