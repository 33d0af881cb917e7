package app.artist.ui

/**
 * Asks the artist screen to retry after a failed load.
 */
object RetryEvent : ArtistEvent()
