package app.comic.state

/**
 * Sent on retry, only while the last load state is Error.
 */
object RetryEvent : ArtistEvent()
