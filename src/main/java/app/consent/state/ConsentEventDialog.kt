package app.consent.state

/**
 * A dialog the consent event screen is showing.
 */
interface ConsentEventDialog
