package app.billing.purchase

/**
 * The billing session is ready: the purchase screen starts buying its product.
 */
object BillingSession : BillingEvent()
