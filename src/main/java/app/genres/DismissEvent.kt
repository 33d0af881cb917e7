package app.genres

/**
 * Sent when the genre ranking is closed.
 */
object DismissEvent : GenreEvent()
