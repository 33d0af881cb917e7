package app.calendar4

/**
 * Sent when the genres failed to load.
 */
object GenresErrorEvent : ComicUiEvent()
