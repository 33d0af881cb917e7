package app.billing.purchase

/**
 * Asks the purchase screen to build a new billing client and try again.
 */
object RetryEvent : BillingEvent()
