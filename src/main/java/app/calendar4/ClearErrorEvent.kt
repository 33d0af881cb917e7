package app.calendar4

/**
 * Sent after a subscription error has been shown, to clear it.
 */
object ClearErrorEvent : ComicUiEvent()
