package app.genres

/**
 * Sent when the genres are retried after a genre loading error.
 */
object GenresRetryEvent : GenreEvent()
