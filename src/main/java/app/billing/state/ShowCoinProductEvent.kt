package app.billing.state

/**
 * Asks the coin payment screen to take its arguments (coin product, membership flag, payment
 * methods, banner, banner position) into PaymentViewModel's state; the event collector reads
 * them from the fragment's arguments.
 */
data object ShowCoinProductEvent : ComicSelectionSink()
