package app.consent.state

/**
 * Dialog shown when the user has won.
 */
object ConsentEventTypeInfo : ConsentEventDialog
