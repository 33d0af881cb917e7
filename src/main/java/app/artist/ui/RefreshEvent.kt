package app.artist.ui

/**
 * Asks the artist screen to reload its list.
 */
object RefreshEvent : ArtistEvent()
