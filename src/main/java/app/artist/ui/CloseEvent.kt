package app.artist.ui

/**
 * Asks the artist screen to close.
 */
object CloseEvent : ArtistEvent()
