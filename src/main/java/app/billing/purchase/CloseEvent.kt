package app.billing.purchase

/**
 * Asks the purchase screen to close.
 */
object CloseEvent : BillingEvent()
