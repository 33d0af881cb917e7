package app.consent.state

/**
 * Dialog shown while the winner is being verified; [dateText] is the server's date, if any.
 */
data class ConsentEventTypeDatePattern(val dateText: String?) : ConsentEventDialog
