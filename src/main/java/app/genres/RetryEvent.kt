package app.genres

/**
 * Sent when the ranking is retried after an error.
 */
object RetryEvent : GenreEvent()
