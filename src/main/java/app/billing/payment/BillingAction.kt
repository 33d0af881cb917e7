package app.billing.payment

/**
 * Base of the one-shot events that BillingViewModel sends to the payment screen on eventChannel.
 */
abstract class BillingAction
