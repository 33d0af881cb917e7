package app.consent.state

/**
 * Dialog shown when the event has no data to show.
 */
object ConsentEventTypeNone : ConsentEventDialog
