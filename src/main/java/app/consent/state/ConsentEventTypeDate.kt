package app.consent.state

/**
 * Dialog shown when a winning date already exists for the user.
 */
object ConsentEventTypeDate : ConsentEventDialog
