package app.error

/**
 * The outcome of an episode purchase, as the purchase screen receives it: [PurchaseCompleted], or
 * an [ErrorResult] that carries the server's error.
 */
sealed class PurchaseResult
