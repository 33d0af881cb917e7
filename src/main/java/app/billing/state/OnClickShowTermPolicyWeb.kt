package app.billing.state

/**
 * Sent from emitShowTermPolicyWeb to open the terms and policy page.
 */
data object OnClickShowTermPolicyWeb : ComicSelectionSink()
