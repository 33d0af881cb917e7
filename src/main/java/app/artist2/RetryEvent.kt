package app.artist2

/**
 * Asks the artists screen to retry after a failed load.
 */
object RetryEvent : ArtistEvent()
