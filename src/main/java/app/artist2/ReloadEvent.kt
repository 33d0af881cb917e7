package app.artist2

/**
 * Asks the artists screen to reload its list.
 */
object ReloadEvent : ArtistEvent()
