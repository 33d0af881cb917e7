package app.calendar4

/**
 * Sent when a retry follows an error state.
 */
object ErrorRetryEvent : ComicUiEvent()
