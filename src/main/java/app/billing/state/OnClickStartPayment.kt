package app.billing.state

/**
 * Sent from emitStartPayment when the payment button is pressed.
 */
data object OnClickStartPayment : ComicSelectionSink()
