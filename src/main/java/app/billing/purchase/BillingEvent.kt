package app.billing.purchase

/**
 * Base of the one-shot events that PurchaseViewModel sends on billingEvents.
 */
abstract class BillingEvent
