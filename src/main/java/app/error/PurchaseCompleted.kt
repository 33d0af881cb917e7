package app.error

/**
 * The purchase went through; the purchase screen closes its dialog.
 */
object PurchaseCompleted : PurchaseResult()
