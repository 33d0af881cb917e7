package app.billing.state

/**
 * Sent from emitSelectDefaultPaymentMethod to pick the saved default payment method.
 */
data object OnClickSelectDefaultPaymentMethod : ComicSelectionSink()
