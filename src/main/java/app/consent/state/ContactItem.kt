package app.consent.state

/**
 * One-off event sent when the consent event content failed to load; isNetwork tells a lost
 * connection apart from other errors.
 */
data class ContactItem(val isNetwork: Boolean)
