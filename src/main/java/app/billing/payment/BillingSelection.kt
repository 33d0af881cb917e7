package app.billing.payment

/**
 * An event that carries what the user picked or what failed while the products loaded. It goes
 * out on the same event stream as every other BillingAction.
 */
abstract class BillingSelection : BillingAction()
