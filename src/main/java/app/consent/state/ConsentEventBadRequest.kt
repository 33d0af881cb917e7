package app.consent.state

/**
 * Dialog shown when the server rejects the request.
 */
object ConsentEventBadRequest : ConsentEventDialog
