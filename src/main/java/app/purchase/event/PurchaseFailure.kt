package app.purchase.event

/**
 * Sent on the episode purchase error flow when a purchase request fails.
 */
object PurchaseFailure
