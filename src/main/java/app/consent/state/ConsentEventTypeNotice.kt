package app.consent.state

/**
 * Dialog shown when the user is not a target of the event.
 */
object ConsentEventTypeNotice : ConsentEventDialog
