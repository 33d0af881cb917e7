package app.comic.state

/**
 * Asks the screen to start over: clear its state and load the artist again.
 */
object RefreshEvent : ArtistEvent()
