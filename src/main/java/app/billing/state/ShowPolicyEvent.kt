package app.billing.state

/**
 * Asks the coin payment screen to open the privacy policy page.
 */
data object ShowPolicyEvent : ComicSelectionSink()
