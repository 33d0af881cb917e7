package app.purchase.event

/**
 * Sent on the episode purchase error flow when the server answers that the purchase is unavailable.
 */
object PurchaseUnavailable
